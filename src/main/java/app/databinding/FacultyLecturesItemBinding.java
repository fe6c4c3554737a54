/*
 * Binds a FacultyLecturesDashboard to a lecture row. The title, time span, class, batch, chapter
 * title, important label and NPS value are copied into text views, and each optional view's
 * visibility follows whether its string is empty. setDashboard and invalidateAll set a dirty bit
 * and request a rebind; executeBindings then takes the bits, reads every field once, derives the
 * visibilities and writes all views in one pass. No observable fields are registered, so only a
 * new dashboard or an invalidation causes a rebind.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvonor.main.data.model.dashboard.FacultyChapterData;
import com.velvonor.main.data.model.dashboard.FacultyLecturesDashboard;
import com.resosir.R;

public class FacultyLecturesItemBinding extends FacultyLecturesBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids map views 10 to 15 of the bindings array; indexes 0 to 9 come from layout
        // tags, and all of them must agree with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.rltLectureRoot, 11);
        sViewsWithIds.put(R.id.txvIdentifier, 12);
        sViewsWithIds.put(R.id.lnrClassBatch, 13);
        sViewsWithIds.put(R.id.txvAttendanceOrBatch, 14);
        sViewsWithIds.put(R.id.txvLectureAction, 15);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView7;

    public FacultyLecturesItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 16-entry array, indexes 0 to 15, which the private constructor casts into typed
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FacultyLecturesItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.batchText.setTag(null);
        this.chapterText.setTag(null);
        this.classText.setTag(null);
        this.importantLabelText.setTag(null);
        // mboundView0 is the row's root and mboundView7 is the container whose visibility follows
        // the NPS value; only this class keeps them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.npsText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.batchDivider.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no dashboard set yet, it clears every text and hides the
        // optional views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation and bit 0x1 means a new dashboard; both fall
                // under the 0x3 mask that gates all work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the dashboard, the same id setDashboard notifies; any other id is reported as
        // unhandled.
        if (10 == variableId) {
            setDashboard((com.velvonor.main.data.model.dashboard.FacultyLecturesDashboard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboard(@Nullable com.velvonor.main.data.model.dashboard.FacultyLecturesDashboard Dashboard) {
        this.mDashboard = Dashboard;
        synchronized(this) {
            // Marks the dashboard as replaced, under the same lock that executeBindings uses to
            // take and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are reserved, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pending bits are taken and cleared under the lock, so a setDashboard call during
        // binding leaves a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dashboardImportantLabelVISIBLEVISIBLEGONE = 0;
        int dashboardTitleUpcomingLectureVISIBLEGONE = 0;
        int dashboardRoComIconVISIBLEGONE = 0;
        FacultyLecturesDashboard dashboard = mDashboard;
        java.lang.String dashboardChapterChapterTitle = null;
        java.lang.String dashboardNps = null;
        java.lang.String dashboardClasss = null;
        java.lang.String dashboardTitle = null;
        java.lang.String dashboardBatch = null;
        int dashboardBatchVISIBLEVISIBLEGONE = 0;
        java.lang.String dashboardTimeSpan = null;
        java.lang.String dashboardImportantLabel = null;
        FacultyChapterData dashboardChapter = null;
        int dashboardClasssVISIBLEGONE = 0;
        int dashboardTimeSpanVISIBLEGONE = 0;
        int dashboardChapterChapterTitleVISIBLEINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null dashboard leaves every string null, and the isEmpty checks below treat
                // null as empty, so every optional view is hidden and its text cleared.
                if (dashboard != null) {
                    // read dashboard.nps
                    dashboardNps = dashboard.getNps();
                    // read dashboard.class
                    dashboardClasss = dashboard.getClasss();
                    // read dashboard.chapter
                    dashboardChapter = dashboard.getChapter();
                    // read dashboard.title
                    dashboardTitle = dashboard.getTitle();
                    // read dashboard.batch
                    dashboardBatch = dashboard.getBatch();
                    // read dashboard.importantLabel
                    dashboardImportantLabel = dashboard.getImportantLabel();
                    // read dashboard.timeSpan
                    dashboardTimeSpan = dashboard.getTimeSpan();
                }

                // TextUtils.isEmpty is true for both null and a zero-length string, so missing and
                // blank values get the same visibility.
                boolean dashboardNpsEmpty = TextUtils.isEmpty(dashboardNps);
                boolean dashboardClasssEmpty = TextUtils.isEmpty(dashboardClasss);
                boolean dashboardTitleEmpty = TextUtils.isEmpty(dashboardTitle);
                boolean dashboardBatchEmpty = TextUtils.isEmpty(dashboardBatch);
                boolean dashboardImportantLabelEmpty = TextUtils.isEmpty(dashboardImportantLabel);
                boolean dashboardTimeSpanEmpty = TextUtils.isEmpty(dashboardTimeSpan);
            if((dirtyFlags & 0x3L) != 0) {
                if(dashboardNpsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dashboardClasssEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dashboardTitleEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dashboardBatchEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dashboardImportantLabelEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dashboardTimeSpanEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // The chapter title is read only when a chapter object exists; otherwise it stays
                // null and counts as empty.
                if (dashboardChapter != null) {
                    // read dashboard.chapter.chapterTitle
                    dashboardChapterChapterTitle = dashboardChapter.getTitle();
                }

            // An empty string gives GONE and any other gives VISIBLE; the NPS result is applied to
            // the container mboundView7, not to the NPS text itself.
            dashboardRoComIconVISIBLEGONE = dashboardNpsEmpty ? View.GONE : View.VISIBLE;
            dashboardClasssVISIBLEGONE = dashboardClasssEmpty ? View.GONE : View.VISIBLE;
            dashboardTitleUpcomingLectureVISIBLEGONE = dashboardTitleEmpty ? View.GONE : View.VISIBLE;
            // The batch result also drives batchDivider, so the divider disappears with the batch
            // text. Example: batch "" hides both, while batch "B2" shows both.
            dashboardBatchVISIBLEVISIBLEGONE = dashboardBatchEmpty ? View.GONE : View.VISIBLE;
            dashboardImportantLabelVISIBLEVISIBLEGONE = dashboardImportantLabelEmpty ? View.GONE : View.VISIBLE;
            dashboardTimeSpanVISIBLEGONE = dashboardTimeSpanEmpty ? View.GONE : View.VISIBLE;

                boolean dashboardChapterChapterTitleEmpty = TextUtils.isEmpty(dashboardChapterChapterTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(dashboardChapterChapterTitleEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // an empty chapter title keeps its space in the layout
            dashboardChapterChapterTitleVISIBLEINVISIBLE = dashboardChapterChapterTitleEmpty ? View.INVISIBLE : View.VISIBLE;
        }

        // All views are written together whenever either bit of 0x3 is set; no single field is
        // updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView7.setVisibility(dashboardRoComIconVISIBLEGONE);
            this.batchText.setVisibility(dashboardBatchVISIBLEVISIBLEGONE);
            TextViewBindingAdapter.setText(this.batchText, dashboardBatch);
            this.chapterText.setVisibility(dashboardChapterChapterTitleVISIBLEINVISIBLE);
            TextViewBindingAdapter.setText(this.chapterText, dashboardChapterChapterTitle);
            this.classText.setVisibility(dashboardClasssVISIBLEGONE);
            TextViewBindingAdapter.setText(this.classText, dashboardClasss);
            this.timeText.setVisibility(dashboardTimeSpanVISIBLEGONE);
            TextViewBindingAdapter.setText(this.timeText, dashboardTimeSpan);
            TextViewBindingAdapter.setText(this.importantLabelText, dashboardImportantLabel);
            this.importantLabelText.setVisibility(dashboardImportantLabelVISIBLEVISIBLEGONE);
            this.titleText.setVisibility(dashboardTitleUpcomingLectureVISIBLEGONE);
            TextViewBindingAdapter.setText(this.titleText, dashboardTitle);
            // npsText gets its text but no visibility of its own; it is shown or hidden through
            // mboundView7.
            TextViewBindingAdapter.setText(this.npsText, dashboardNps);
            this.batchDivider.setVisibility(dashboardBatchVISIBLEVISIBLEGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
