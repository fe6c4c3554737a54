/*
 * Binds one doubt forum entry to a row: the description fills two text views, and the added time
 * and the user's name fill two more. setDoubt and invalidateAll set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits under the object lock and writes
 * the texts. No observable fields are watched, so the texts change only when the doubt is set
 * again or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvonor.main.data.model.doubt.DoubtForumData;
import com.velvonor.main.data.model.profile.IDNamePairs;
import com.resosir.R;

public class DoubtItemBinding extends DoubtItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Bit 0 marks a new doubt and bit 1 a full rebind; the initial -1 is replaced with 2 by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 5 and 6 in the array
        // mapBindings fills; slots 0 to 4 hold the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgMediaPreview, 5);
        sViewsWithIds.put(R.id.rltDesc, 6);
    }

    public DoubtItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DoubtItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observable fields are tracked, matching onFieldChange returning false; the casts
        // must follow the superclass constructor's parameter order.
        super(bindingComponent, root,  0, (ImageView) bindings[5], (RelativeLayout) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.descriptionTextSecondary.setTag(null);
        this.addedTimeText.setTag(null);
        this.userNameText.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setDoubt(@Nullable DoubtForumData newVal) {
        this.doubt = newVal;
        synchronized(this) {
            // The lock matches executeBindings, which reads and clears the flags in one step.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only property id 13 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if(13 == variableId) {
            this.setDoubt((DoubtForumData) variable);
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
        String value = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String addedTime = null;
        DoubtForumData doubtData = this.doubt;
        String userName = null;
        // Mask 3 covers a new doubt or a full rebind. Example: right after construction the flags
        // are 2, 3 & 2 is nonzero, so the texts are written; with a null doubt all four are set to
        // null.
        if ((3L & dirtyFlags) != 0L) {
            IDNamePairs user = null;
            if (doubtData != null) {
                value = doubtData.getDescription();
                user = doubtData.getUser();
                addedTime = doubtData.getAddedTime();
            }

            // A doubt without a user leaves the name text null rather than failing.
            if (user != null) {
                userName = user.getNamePairName();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, value);
            TextViewBindingAdapter.setText(this.descriptionTextSecondary, value);
            TextViewBindingAdapter.setText(this.addedTimeText, addedTime);
            TextViewBindingAdapter.setText(this.userNameText, userName);
        }

    }
}
