/*
 * Holds the ten views of a released exercise or DPP card. It also holds two bindable values, the
 * exercise data and a DPP flag, which a concrete subclass binds through the two abstract setters.
 * The constructor only stores the views it is given, so the subclass's argument order decides
 * which view ends up in which field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.dashboard.ReleasedExercisesDppData;

/**
 * A released exercise / DPP card's views (recycler_item_dashboard_dpp_exercise), in the order
 * ReleasedExerciseCardBinding passes them, and its two variables.
 */
public abstract class ReleasedExerciseCardBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final View highlightView;
    @NonNull
    public final android.widget.RelativeLayout lnrLectureRoot;
    @NonNull
    public final android.widget.TextView txvAction;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final android.widget.TextView tvLastDate;
    @NonNull
    public final View viewVerticalSideBar;
    /**
     * Written by the subclass's setReleasedExercisesData. It may be null, because the setter
     * accepts null.
     */
    @Bindable
    public ReleasedExercisesDppData mReleasedExercisesData;
    /**
     * A boxed Boolean, so it can be null as well as true or false. Any code that reads it has to
     * handle all three cases.
     */
    @Bindable
    public Boolean mDppFlag;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding and sets how many observable slots
     * the subclass may register. Each view parameter is assigned to the field of the same name
     * without any check.
     */
    public ReleasedExerciseCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardView
            , View highlightView
            , android.widget.RelativeLayout lnrLectureRoot
            , android.widget.TextView txvAction
            , android.widget.TextView tvAction
            , android.widget.TextView tvCount
            , android.widget.TextView tvDuration
            , android.widget.TextView tvLabel
            , android.widget.TextView tvLastDate
            , View viewVerticalSideBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.highlightView = highlightView;
        this.lnrLectureRoot = lnrLectureRoot;
        this.txvAction = txvAction;
        this.tvAction = tvAction;
        this.tvCount = tvCount;
        this.tvDuration = tvDuration;
        this.tvLabel = tvLabel;
        this.tvLastDate = tvLastDate;
        this.viewVerticalSideBar = viewVerticalSideBar;
    }

    /**
     * The concrete binding implements this. It is expected to store the value and schedule a
     * rebind.
     */
    public abstract void setReleasedExercisesData(@Nullable ReleasedExercisesDppData releasedExercisesData);

    public abstract void setDppFlag(@Nullable Boolean dppFlag);
}
