/*
 * Fills a faculty lecture card from a FacultyLecturesDashboard. setDashboard stores it, sets flag
 * 0x1 and requests a rebind. executeBindings then reads the title, attendance and batch strings
 * and writes each into one of three TextViews. invalidateAll sets 0x2 instead. Both bits lie in
 * mask 0x3, so a new dashboard or a full invalidate rewrites all three texts in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecyclerItemFacultyDashboardPendingActivityBinding extends FacultyLecturesCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views with no expressions are located by id and fill slots 4 to 8. Slots 1 to 3 are
        // the TextViews with expressions and slot 0 is the CardView root, nine slots in all.
        sViewsWithIds.put(com.resosir.R.id.rltRoot, 4);
        sViewsWithIds.put(com.resosir.R.id.imgArrow, 5);
        sViewsWithIds.put(com.resosir.R.id.lnrBatch, 6);
        sViewsWithIds.put(com.resosir.R.id.viewDot, 7);
        sViewsWithIds.put(com.resosir.R.id.txvAction, 8);
    }

    public RecyclerItemFacultyDashboardPendingActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine slots that the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RecyclerItemFacultyDashboardPendingActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, and the four
        // TextViews come from slots 8, 2, 1 and 3. Changing an index here moves a view into
        // another parameter.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[7]
                );
        // Clears the tags on the root and the three bound texts once they have been located.
        this.cardView.setTag(null);
        this.attendanceText.setTag(null);
        this.identifierText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, which mask 0x3 in executeBindings catches.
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

    @SuppressWarnings({"unchecked","RedundantCast"})
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the one that setDashboard announces. A value that is not a
        // FacultyLecturesDashboard fails the cast, and other ids return false.
        if (8 == variableId) {
            setDashboard((com.velvonor.main.data.model.dashboard.FacultyLecturesDashboard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboard(@Nullable com.velvonor.main.data.model.dashboard.FacultyLecturesDashboard Dashboard) {
        this.dashboard = Dashboard;
        synchronized(this) {
            // Flag 0x1 lies inside mask 0x3, so the next pass rewrites all three texts from the
            // new dashboard.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field events never occur.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvonor.main.data.model.dashboard.FacultyLecturesDashboard dashboard = this.dashboard;
        java.lang.String dashboardCourse = null;
        java.lang.String dashboardAttendance = null;
        java.lang.String dashboardBatchName = null;

        // A null dashboard leaves all three strings null, so each TextView is cleared instead of
        // keeping old text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dashboard != null) {
                    dashboardCourse = dashboard.getTitle();
                    dashboardAttendance = dashboard.getAttendance();
                    dashboardBatchName = dashboard.getBatch();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The getter that feeds each view is fixed here: attendanceText gets getBatch(),
            // identifierText gets getAttendance() and actionText gets getTitle(). All three are
            // set together whenever mask 0x3 fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendanceText, dashboardBatchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identifierText, dashboardAttendance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, dashboardCourse);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboard
        flag 1 (0x2L): null
    flag mapping end*/
}
