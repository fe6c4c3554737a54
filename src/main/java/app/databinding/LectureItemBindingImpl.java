/*
 * Binds one lecture entity to a card row: faculty, title and time span go straight into text
 * views, and the room is first formatted into a label from string resources. setLecture and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the
 * bits under the lock and writes all four texts together. No observable fields are watched, so a
 * changed lecture object shows only after setLecture or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonor.main.data.model.classroom.LectureEntity;
import com.resosir.R;

public class LectureItemBindingImpl extends LectureItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Bit 0 marks a new lecture and bit 1 a full rebind; the constructor's invalidateAll replaces
     * the initial -1 with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight views with ids but no binding expressions take slots 5 to 12; slots 0 to 4 are the
        // root and the four bound text views.
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.lnrLectureRoot, 6);
        sViewsWithIds.put(R.id.txvIdentifier, 7);
        sViewsWithIds.put(R.id.txvLectureContent, 8);
        sViewsWithIds.put(R.id.txvLectureAction, 9);
        sViewsWithIds.put(R.id.pbLectureContent, 10);
        sViewsWithIds.put(R.id.rcvVideos, 11);
        sViewsWithIds.put(R.id.txvNoContent, 12);
    }

    public LectureItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LectureItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observable fields are tracked, matching onFieldChange returning false; the casts
        // must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0, (CardView) bindings[5], (LinearLayout) bindings[6],
                (ProgressBar) bindings[10], (RecyclerView) bindings[11], (TextView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[9],
                (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[12],
                (TextView) bindings[3]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.facultyText.setTag(null);
        this.titleText.setTag(null);
        this.timeSpanText.setTag(null);
        this.roomText.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setLecture(@Nullable LectureEntity newVal) {
        this.lecture = newVal;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only property id 10 is accepted; other ids return false.
        if(10 == variableId) {
            this.setLecture((LectureEntity) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String timeSpan = null;
        String room = null;
        LectureEntity lectureData = this.lecture;
        String title = null;
        String faculty = null;
        // Mask 3 covers a new lecture or a full rebind; after construction the flags are 2, so the
        // texts are written even before any lecture is set.
        if ((3L & dirtyFlags) != 0L) {
            if (lectureData != null) {
                timeSpan = lectureData.getTimeSpan();
                faculty = lectureData.getFaculty();
                title = lectureData.getTitle();
                room = lectureData.getRoomOrDefault();
            }

            // The format runs whenever the mask matches, also with no lecture, in which case null
            // is passed as the room argument; the pattern is read through the room view's
            // resources.
            room = String.format(this.roomText.getResources().getString(R.string.lbl_lecture_room_num), room);
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.facultyText, faculty);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.timeSpanText, timeSpan);
            TextViewBindingAdapter.setText(this.roomText, room);
        }

    }
}
