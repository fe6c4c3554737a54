/*
 * Shows a release record in a row with a title, a question count and a formatted duration, plus a
 * status text and a dot view that are located but never written. setRelease, or setVariable with
 * id 15, stores the record, sets dirty bit 0x1 and requests a rebind. executeBindings swaps the
 * flags to zero under the lock. When bit 0x1 or the full-refresh bit 0x2 is set, it reads the
 * record and pushes three strings into the text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.faculty.DppReleaseData;
import com.resosir.R;

public class DppReleaseBinding extends DppReleaseBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the dot view and the status text are looked up by id, into slots 4 and 5; slots 0
        // to 3 are found through binding tags in the layout.
        sViewsWithIds.put(R.id.viewDot, 4);
        sViewsWithIds.put(R.id.txvReleaseStatus, 5);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x2 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    public DppReleaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DppReleaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (View) bindings[4]);
        // Only the tag-located views have their binding tags cleared; the two id-located views are
        // left as the layout made them.
        this.headerView.setTag(null);
        this.durationView.setTag(null);
        this.questionsView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the only accepted variable id; a value that is not a DppReleaseData fails the
        // cast.
        if (15 == variableId) {
            setRelease((com.velvonor.main.data.model.faculty.DppReleaseData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRelease(@Nullable DppReleaseData release) {
        this.mRelease = release;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the change under the same id that setVariable
        // accepts.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer releaseTotalQuestions = null;
        java.lang.String releaseTotalQuestionsToString = null;
        java.lang.String releaseTitle = null;
        java.lang.String releaseFormatDuration = null;
        com.velvonor.main.data.model.faculty.DppReleaseData release = mRelease;

        // The 0x3 mask covers both the release bit and the full-refresh bit, so either one
        // triggers the reads.
        if ((dirtyFlags & 0x3L) != 0) {


            if (release != null) {
                // read release.formatDuration()
                releaseFormatDuration = release.formatDuration();
                // read release.totalQuestions
                releaseTotalQuestions = release.getTotalQuestions();
                // read release.title
                releaseTitle = release.getTitle();
            }


            // The count is boxed and may be null. Example: 25 becomes the text 25, while a missing
            // count or a null release leaves the questions text null.
            if (releaseTotalQuestions != null) {
                // read release.totalQuestions.toString()
                releaseTotalQuestionsToString = releaseTotalQuestions.toString();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written on every pass that gets past the mask, even if only one
            // value changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, releaseFormatDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionsView, releaseTotalQuestionsToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, releaseTitle);
        }
    }
}
