/*
 * Binds a doubt's description to the row's title text. setDoubtForum, or setVariable with id 13,
 * stores the item, sets bit 0x1 and requests a rebind; executeBindings copies and clears the flags
 * under the lock before writing the text.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvonor.main.data.model.doubt.DoubtForumData;
import com.resosir.R;

/**
 * A row of the doubts list: the question text is bound to the doubt's description; the "new"
 * indicator is filled by the adapter. Bit 0x1 means doubt changed, 0x2 full rebind.
 */
public class RecyclerItemDoubtListBinding extends DoubtForumItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Root is slot 0 and the tagged title is slot 2, so this id-only view takes slot 1, giving
        // the 3 passed to mapBindings.
        sViewsWithIds.put(R.id.txvNotifyIndicator, 1);
    }

    @Nullable
    private DoubtForumData mDoubtForum;

    /**
     * Every bit starts set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public RecyclerItemDoubtListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerItemDoubtListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields inside the doubt are observed, which is why onFieldChange always
        // returns false; set the item again to refresh the text.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[0],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        rootLayout.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDoubtForum(@Nullable DoubtForumData doubtForum) {
        this.mDoubtForum = doubtForum;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (13 == variableId) {
            setDoubtForum((DoubtForumData) variable);
            return true;
        }
        return false;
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
            // Reads under the same lock the writers use, so a concurrent setDoubtForum is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoubtForumData doubt = mDoubtForum;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null doubt sets null text, clearing the row instead of keeping the previous item's
            // question.
            TextViewBindingAdapter.setText(titleText, doubt != null ? doubt.getDescription() : null);
        }
    }
}
