/*
 * Holds a review summary row's question and score text views; a subclass implements setSummary to
 * fill them from a QuestionReviewSummaryDataModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.assessment.QuestionReviewSummaryDataModel;

public abstract class QuestionReviewSummaryBinding extends ViewDataBinding {

	@NonNull
	public final TextView questionText;

	@NonNull
	public final TextView scoreText;

	public QuestionReviewSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView questionText, TextView scoreText){
		super(_bindingComponent, _root, _localFieldCount);
		this.questionText = questionText;
		this.scoreText = scoreText;
	}

	/**
	 * Accepts null; how null is shown is up to the subclass.
	 */
	public abstract void setSummary(@Nullable QuestionReviewSummaryDataModel summary);
}
