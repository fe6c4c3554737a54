/*
 * Keeps final references to an attempted exercise card's 27 views, including a per-difficulty
 * summary grid, and a public bindable DppExerciseData. A concrete subclass passes the views to the
 * one constructor. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding and stores each view unchanged. The data object can be set directly or with the
 * abstract setter, which accepts null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.assessment.DppExerciseData;

/**
 * Holds the views of an attempted exercise card (recycler_item_dpp_attempted), with its summary
 * rows, and the bindable DppExerciseData. Views are passed in their id order.
 */
public abstract class DppExerciseBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView rootCard;
    /**
     * The three row layouts come in alphabetical order, attempted, average time, correct. Their
     * text groups further down follow the same order.
     */
    @NonNull
    public final LinearLayout lnrAttemptedRow;
    @NonNull
    public final LinearLayout lnrAvgTimeRow;
    @NonNull
    public final LinearLayout lnrCorrectRow;
    @NonNull
    public final RelativeLayout lnrLectureRoot;
    @NonNull
    public final LinearLayout lnrSummary;
    @NonNull
    public final LinearLayout lnrSummaryHeader;
    /**
     * actionsLayout is declared as a TextView, so callers get TextView methods from it, not those
     * of a ViewGroup.
     */
    @NonNull
    public final TextView txvActionPrimary;
    @NonNull
    public final TextView actionsLayout;
    /**
     * Each metric has one total text followed by four difficulty texts, ordered Easy, Hard,
     * Medium, VeryHard. That order is alphabetical rather than by difficulty. For example, the
     * second parameter after attemptedText is attemptedHardText, not attemptedMediumText. A caller
     * listing levels from easy to very hard would swap Hard and Medium with no compile error.
     */
    @NonNull
    public final TextView attemptedText;
    @NonNull
    public final TextView attemptedEasyText;
    @NonNull
    public final TextView attemptedHardText;
    @NonNull
    public final TextView attemptedMediumText;
    @NonNull
    public final TextView attemptedVeryHardText;
    @NonNull
    public final TextView avgTimeText;
    @NonNull
    public final TextView avgTimeEasyText;
    @NonNull
    public final TextView avgTimeHardText;
    @NonNull
    public final TextView avgTimeMediumText;
    @NonNull
    public final TextView avgTimeVeryHardText;
    @NonNull
    public final TextView correctText;
    @NonNull
    public final TextView correctEasyText;
    @NonNull
    public final TextView correctHardText;
    @NonNull
    public final TextView correctMediumText;
    @NonNull
    public final TextView correctVeryHardText;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final TextView txvSubmitBy;
    @NonNull
    public final TextView titleText;

    /**
     * Public and not final, so it can be written directly as well as through setDppExerciseData.
     * Readers must allow for null.
     */
    @Bindable
    public DppExerciseData dppExerciseData;

    /**
     * Twenty TextView parameters run unbroken from txvActionPrimary to titleText. The compiler
     * catches a wrong count or a non-TextView, but not two TextViews passed in the wrong order.
     */
    public DppExerciseBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CardView rootCard,
            LinearLayout lnrAttemptedRow,
            LinearLayout lnrAvgTimeRow,
            LinearLayout lnrCorrectRow,
            RelativeLayout lnrLectureRoot,
            LinearLayout lnrSummary,
            LinearLayout lnrSummaryHeader,
            TextView txvActionPrimary,
            TextView actionsLayout,
            TextView attemptedText,
            TextView attemptedEasyText,
            TextView attemptedHardText,
            TextView attemptedMediumText,
            TextView attemptedVeryHardText,
            TextView avgTimeText,
            TextView avgTimeEasyText,
            TextView avgTimeHardText,
            TextView avgTimeMediumText,
            TextView avgTimeVeryHardText,
            TextView correctText,
            TextView correctEasyText,
            TextView correctHardText,
            TextView correctMediumText,
            TextView correctVeryHardText,
            TextView scoreView,
            TextView txvSubmitBy,
            TextView titleText) {
        // super must come first. The observed-field count it receives sizes ViewDataBinding's
        // field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCard = rootCard;
        this.lnrAttemptedRow = lnrAttemptedRow;
        this.lnrAvgTimeRow = lnrAvgTimeRow;
        this.lnrCorrectRow = lnrCorrectRow;
        this.lnrLectureRoot = lnrLectureRoot;
        this.lnrSummary = lnrSummary;
        this.lnrSummaryHeader = lnrSummaryHeader;
        this.txvActionPrimary = txvActionPrimary;
        this.actionsLayout = actionsLayout;
        this.attemptedText = attemptedText;
        this.attemptedEasyText = attemptedEasyText;
        this.attemptedHardText = attemptedHardText;
        this.attemptedMediumText = attemptedMediumText;
        this.attemptedVeryHardText = attemptedVeryHardText;
        this.avgTimeText = avgTimeText;
        this.avgTimeEasyText = avgTimeEasyText;
        this.avgTimeHardText = avgTimeHardText;
        this.avgTimeMediumText = avgTimeMediumText;
        this.avgTimeVeryHardText = avgTimeVeryHardText;
        this.correctText = correctText;
        this.correctEasyText = correctEasyText;
        this.correctHardText = correctHardText;
        this.correctMediumText = correctMediumText;
        this.correctVeryHardText = correctVeryHardText;
        this.scoreView = scoreView;
        this.txvSubmitBy = txvSubmitBy;
        this.titleText = titleText;
    }

    public abstract void setDppExerciseData(@Nullable DppExerciseData dppExerciseData);
}
