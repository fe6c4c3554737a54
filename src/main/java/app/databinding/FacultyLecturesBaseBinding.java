/*
 * Holds the fourteen view references of one faculty lecture card together with the
 * FacultyLecturesDashboard it shows. A concrete subclass finds the views, passes them to the
 * constructor in the parameter order declared here and implements setDashboard. This base keeps
 * only the references and the bound value. The constructor assigns every view field exactly once,
 * so callers can read them directly after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.dashboard.FacultyLecturesDashboard;

/**
 * A faculty lecture card's views (recycler_item_faculty_dashboard_lectures_on_go), in the order
 * FacultyLecturesItemBinding passes them, and its lecture.
 */
public abstract class FacultyLecturesBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.LinearLayout lnrClassBatch;
    @NonNull
    public final android.widget.RelativeLayout rltLectureRoot;
    @NonNull
    public final android.widget.TextView txvAttendanceOrBatch;
    @NonNull
    public final android.widget.TextView batchText;
    @NonNull
    public final android.widget.TextView chapterText;
    @NonNull
    public final android.widget.TextView classText;
    @NonNull
    public final android.widget.TextView importantLabelText;
    @NonNull
    public final android.widget.TextView txvIdentifier;
    @NonNull
    public final android.widget.TextView npsText;
    @NonNull
    public final android.widget.TextView txvLectureAction;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final View batchDivider;
    /**
     * The bound dashboard is the only mutable field and stays null until something assigns it,
     * while every view is marked non-null.
     */
    @Bindable
    public FacultyLecturesDashboard mDashboard;

    /**
     * Nine of the fourteen parameters are TextViews, so the compiler cannot catch two of them
     * being swapped. The subclass must pass them in exactly this order, or text will land in the
     * wrong view.
     */
    public FacultyLecturesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardView
            , android.widget.LinearLayout lnrClassBatch
            , android.widget.RelativeLayout rltLectureRoot
            , android.widget.TextView txvAttendanceOrBatch
            , android.widget.TextView batchText
            , android.widget.TextView chapterText
            , android.widget.TextView classText
            , android.widget.TextView importantLabelText
            , android.widget.TextView txvIdentifier
            , android.widget.TextView npsText
            , android.widget.TextView txvLectureAction
            , android.widget.TextView timeText
            , android.widget.TextView titleText
            , View batchDivider
    ) {
        // The super call must come first and passes _localFieldCount, the number of observable
        // fields the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.lnrClassBatch = lnrClassBatch;
        this.rltLectureRoot = rltLectureRoot;
        this.txvAttendanceOrBatch = txvAttendanceOrBatch;
        this.batchText = batchText;
        this.chapterText = chapterText;
        this.classText = classText;
        this.importantLabelText = importantLabelText;
        this.txvIdentifier = txvIdentifier;
        this.npsText = npsText;
        this.txvLectureAction = txvLectureAction;
        this.timeText = timeText;
        this.titleText = titleText;
        this.batchDivider = batchDivider;
    }

    /**
     * Declared here so callers holding this base type can set the lecture without knowing the
     * concrete binding.
     */
    public abstract void setDashboard(@Nullable FacultyLecturesDashboard dashboard);
}
