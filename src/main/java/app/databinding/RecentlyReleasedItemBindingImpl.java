/*
 * Fills a recently released card from a RecentlyReleasedData. setReleasedData stores the item,
 * sets flag 0x1 and requests a rebind. executeBindings then writes the item's type into
 * subtitleText and its title into titleText. invalidateAll uses flag 0x4 instead. Both bits fall
 * in the 0x5 mask, so either a new item or a full invalidate rewrites both texts together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecentlyReleasedItemBindingImpl extends RecentlyReleasedItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold the inner layout and the pattern image, found by id. Slots 1 and 2
        // are the TextViews with expressions, and slot 0 is the CardView root.
        sViewsWithIds.put(com.resosir.R.id.rltRoot, 3);
        sViewsWithIds.put(com.resosir.R.id.imgPattern, 4);
    }

    public RecentlyReleasedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: the root, two bound texts and the two id-found views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecentlyReleasedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        // Clears the tags on the root and the two bound texts after mapBindings has located them.
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 8 is the one that setReleasedData announces, and id 6 takes a Boolean. Both are
        // reported as set. A value of the wrong type fails its cast, and other ids return false.
        if (8 == variableId) {
            setReleasedData((com.velvonor.main.data.model.dashboard.RecentlyReleasedData) variable);
        }
        else if (6 == variableId) {
            java.lang.Boolean isRtl = (java.lang.Boolean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReleasedData(@Nullable com.velvonor.main.data.model.dashboard.RecentlyReleasedData ReleasedData) {
        this.releasedData = ReleasedData;
        synchronized(this) {
            // Flag 0x1 lies inside mask 0x5, so the next pass re-reads both strings from the new
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so this has nothing to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvonor.main.data.model.dashboard.RecentlyReleasedData releasedData = this.releasedData;
        java.lang.String releasedDataSubject = null;
        java.lang.String releasedDataResource = null;

        // With a null releasedData both strings stay null, and setText then clears both views, so
        // no earlier text is left showing.
        if ((dirtyFlags & 0x5L) != 0) {



                if (releasedData != null) {
                    releasedDataSubject = releasedData.getType();
                    releasedDataResource = releasedData.getTitle();
                }
        }
        // Example: setReleasedData(item) sets 0x1. Since 0x1 & 0x5 = 0x1, which is nonzero, both
        // texts are set, from getType() and getTitle().
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, releasedDataSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, releasedDataResource);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): releasedData
        flag 2 (0x4L): null
    flag mapping end*/
}
