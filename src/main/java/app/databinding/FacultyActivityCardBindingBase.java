/*
 * Holds the nine view references of one faculty last-activity card together with the
 * FacultyLastActivity it shows. A concrete subclass looks the views up, hands them to the
 * constructor in its fixed parameter order and implements setLastActivity. This base only stores
 * what it is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.dashboard.FacultyLastActivity;

/**
 * A faculty last-activity card's views (recycler_item_faculty_dashboard_last_activity), in the
 * order FacultyActivityCardBinding passes them, and its activity.
 */
public abstract class FacultyActivityCardBindingBase extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it points at the same
     * inflated view for the binding's whole life.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView imgPattern;
    @NonNull
    public final android.widget.LinearLayout lnrBatch;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvBatch;
    @NonNull
    public final android.widget.TextView tvDetails;
    @NonNull
    public final android.widget.TextView tvContentType;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final View viewDateSplitter;
    /**
     * Unlike the views, the bound activity is mutable and stays null until something assigns it.
     */
    @Bindable
    public FacultyLastActivity mLastActivity;

    public FacultyActivityCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardView
            , android.widget.ImageView imgPattern
            , android.widget.LinearLayout lnrBatch
            , android.widget.RelativeLayout rootLayout
            , android.widget.TextView tvBatch
            , android.widget.TextView tvDetails
            , android.widget.TextView tvContentType
            , android.widget.TextView tvDate
            , View viewDateSplitter
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register, so it can size its listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgPattern = imgPattern;
        this.lnrBatch = lnrBatch;
        this.rootLayout = rootLayout;
        this.tvBatch = tvBatch;
        this.tvDetails = tvDetails;
        this.tvContentType = tvContentType;
        this.tvDate = tvDate;
        this.viewDateSplitter = viewDateSplitter;
    }

    public abstract void setLastActivity(@Nullable FacultyLastActivity lastActivity);
}
