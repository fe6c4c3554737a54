/*
 * Binds a SubjectsData label into a chip. setSubject stores the item, sets a dirty bit and
 * schedules a pass. executeBindings then reads and clears the bits under the lock and writes the
 * label. The constructor's invalidateAll forces a first pass even with no subject, which clears
 * the name. The icon is located and exposed but never bound.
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
import com.velvonor.main.data.model.profile.SubjectsData;

/**
 * Binds one home subject chip (recycler_item_home_subjects): the container is the root (slot 0),
 * the name is tagged binding_1 and the icon is found by id. Dirty bits: 0x1 subject, 0x2 full
 * rebind.
 */
public class RecyclerItemHomeSubjectsBinding extends SubjectItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon is the only view without a binding tag, so it alone needs an id entry; it fills
        // slot 2.
        sViewsWithIds.put(R.id.imgIcon, 2);
    }

    public long mDirtyFlags = -1L;

    public RecyclerItemHomeSubjectsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerItemHomeSubjectsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free. setRootTag
        // then stores this binding on the root so it can be looked up from the view.
        this.container.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 12 is accepted and cast; any other id returns false without touching the
        // subject.
        if (12 == variableId) {
            setSubject((SubjectsData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSubject(@Nullable SubjectsData subject) {
        this.subject = subject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Copying and zeroing the bits under the lock means a setSubject made during this pass
            // sets bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubjectsData subject = this.subject;
        String label = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (subject != null) {
                label = subject.getLabel();
            }
            // A null subject leaves label null, so the name is cleared.
            TextViewBindingAdapter.setText(this.nameText, label);
        }
    }
}
