/*
 * Holds the view references of a lecture row and the lecture last set on it. setLecture is left to
 * RecyclerDashboardLecturesBindingImpl, which passes its mapped slots into this constructor and
 * writes mLecture before scheduling a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.dashboard.LecturesDashboardData;

/**
 * A learner home lecture row's views (recycler_dashboard_lectures) and its lecture.
 */
public abstract class RecyclerDashboardLecturesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLectureStatus;
    @NonNull
    public final TextView txvFaculty;
    @NonNull
    public final TextView txvIdentifier;
    @NonNull
    public final TextView txvLectureAction;
    @NonNull
    public final TextView txvSubject;
    @NonNull
    public final TextView txvTime;
    @NonNull
    public final TextView txvTitle;
    @NonNull
    public final View viewLine;
    /**
     * setLecture in the Impl assigns this field and then marks it dirty. Assigning the field
     * directly sets no dirty bit, so the texts keep their old values until something else triggers
     * a rebind.
     */
    @Bindable
    public LecturesDashboardData mLecture;

    /**
     * The views must arrive in this parameter order; the Impl passes slots 5, 4, 7, 8, 3, 1, 2 and
     * 6 to them in turn, and swapping two would bind the wrong view to a field.
     */
    public RecyclerDashboardLecturesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgLectureStatus
            , TextView txvFaculty
            , TextView txvIdentifier
            , TextView txvLectureAction
            , TextView txvSubject
            , TextView txvTime
            , TextView txvTitle
            , View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLectureStatus = imgLectureStatus;
        this.txvFaculty = txvFaculty;
        this.txvIdentifier = txvIdentifier;
        this.txvLectureAction = txvLectureAction;
        this.txvSubject = txvSubject;
        this.txvTime = txvTime;
        this.txvTitle = txvTitle;
        this.viewLine = viewLine;
    }

    public abstract void setLecture(@Nullable LecturesDashboardData lecture);
}
