/*
 * Abstract holder for a question row that keeps its linear layout container and number text view,
 * and declares setEntity for subclasses that take the question data entity.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class QuestionItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView numberView;

    public QuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container, android.widget.TextView numberView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.numberView = numberView;
    }

    public abstract void setEntity(@Nullable com.velvonor.main.data.model.assessment.QuestionsDataEntity entity) ;

}
