/*
 * Keeps final references to an unattempted exercise card's ten views and a public bindable
 * DppExerciseData. A subclass passes the views to the constructor. The constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding and stores the views
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.assessment.DppExerciseData;

/**
 * Holds the views of an unattempted exercise card (recycler_item_dpp_unattempted) and the bindable
 * DppExerciseData. Views are passed in their id order.
 */
public abstract class DppExerciseBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RelativeLayout lnrLectureRoot;
    @NonNull
    public final TextView actionPrimary;
    @NonNull
    public final TextView txvActionSecondary;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView txvSubmitBy;
    @NonNull
    public final TextView timeLeftText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalQuestionsText;
    /**
     * durationLabel is held only as a View, so just the base View API is available from it without
     * a cast.
     */
    @NonNull
    public final View durationLabel;

    /**
     * Public and mutable, so it can be read or written directly as well as through
     * setDppExerciseData. It may be null.
     */
    @Bindable
    public DppExerciseData dppExerciseData;

    /**
     * Seven TextView parameters run in a row from actionPrimary to totalQuestionsText, so a swap
     * compiles and silently puts the wrong text on the card.
     */
    public DppExerciseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, RelativeLayout lnrLectureRoot, TextView actionPrimary,
            TextView txvActionSecondary, TextView durationText, TextView txvSubmitBy,
            TextView timeLeftText, TextView titleText, TextView totalQuestionsText, View durationLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.lnrLectureRoot = lnrLectureRoot;
        this.actionPrimary = actionPrimary;
        this.txvActionSecondary = txvActionSecondary;
        this.durationText = durationText;
        this.txvSubmitBy = txvSubmitBy;
        this.timeLeftText = timeLeftText;
        this.titleText = titleText;
        this.totalQuestionsText = totalQuestionsText;
        this.durationLabel = durationLabel;
    }

    public abstract void setDppExerciseData(@Nullable DppExerciseData dppExerciseData);
}
