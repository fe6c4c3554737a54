/*
 * Turns a lecture into four texts on a row. The constructor maps nine view slots, clears their
 * binding tags and calls invalidateAll. setLecture, or setVariable with id 10, stores the lecture,
 * sets bit 0x1 and requests a rebind. executeBindings then copies and clears the flags under the
 * lock and, if either bit is set, reads the lecture and pushes time, title, subject and faculty to
 * their TextViews.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.resosir.R;
import com.velvonor.main.data.model.dashboard.LecturesDashboardData;

/**
 * Binds one lecture row: time, title, subject and faculty (tagged binding_1 to binding_4) from the
 * lecture; the status icon, line, tag and action are found by id and set by LecturesAdapter. Dirty
 * bits: 0x1 lecture, 0x2 full rebind.
 */
public class RecyclerDashboardLecturesBindingImpl extends RecyclerDashboardLecturesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 4 are the tagged texts, so the id-only views start at
        // 5; each number here must match an index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLectureStatus, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.txvIdentifier, 7);
        sViewsWithIds.put(R.id.txvLectureAction, 8);
    }

    /**
     * Every bit starts set, so hasPendingBindings is true before the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public RecyclerDashboardLecturesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the slot array, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RecyclerDashboardLecturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        this.txvTime.setTag(null);
        this.txvTitle.setTag(null);
        this.txvSubject.setTag(null);
        this.txvFaculty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops a pending 0x1, which loses nothing because 0x2
            // alone passes the 0x3 check and rewrites every text.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (10 == variableId) {
            setLecture((LecturesDashboardData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLecture(@Nullable LecturesDashboardData lecture) {
        this.mLecture = lecture;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setLecture made during binding sets a fresh bit and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        LecturesDashboardData lecture = mLecture;
        String time = null;
        String title = null;
        String subject = null;
        String faculty = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (lecture != null) {
                // The time is formatted only when a start date exists; for example, a lecture with
                // a null start date gets null time text while title, subject and faculty still
                // fill.
                time = lecture.getStartDateTime() != null ? lecture.getFormattedTime() : null;
                title = lecture.getTitle();
                subject = lecture.getSubject();
                faculty = lecture.getFaculty();
            }
            TextViewBindingAdapter.setText(this.txvTime, time);
            TextViewBindingAdapter.setText(this.txvTitle, title);
            TextViewBindingAdapter.setText(this.txvSubject, subject);
            TextViewBindingAdapter.setText(this.txvFaculty, faculty);
        }
    }
}
