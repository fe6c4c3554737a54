/*
 * Binds one doubt-thread row to a DoubtForumData item. Setting the item marks bit 0x1, and
 * invalidateAll marks bit 0x2; either bit makes executeBindings refill every text view from the
 * item. The row watches no observables, so it changes only when a new item is set or the binding
 * is invalidated.
 */
package app.databinding;

import android.text.TextUtils;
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

public class RecyclerItemDoubtThreadOthersBinding extends DoubtForumBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The media preview and description container have ids but no expressions, so they take
        // slots 5 and 6.
        sViewsWithIds.put(R.id.imgMediaPreview, 5);
        sViewsWithIds.put(R.id.rltDesc, 6);
    }

    public RecyclerItemDoubtThreadOthersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecyclerItemDoubtThreadOthersBinding(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // The 0 means this row watches no observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0,

                (ImageView) bindings[5],
                (RelativeLayout) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3]

        );

        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        txvDescription.setTag(null);
        txvQuestion.setTag(null);
        txvAddedOn.setTag(null);
        txvAnsweredBy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDoubtForum(@Nullable com.velvonor.main.data.model.doubt.DoubtForumData DoubtForum) {
        this.mDoubtForum = DoubtForum;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoubtForumData doubt = this.mDoubtForum;
        int detailsNameEmptyViewGONEViewVISIBLE = 0;
        java.lang.String detailsFullName = null;
        java.lang.String detailsDescriptionGet = null;
        java.lang.String detailsAddedOn = null;
        java.lang.String detailsAnswerdGet = null;

        // Mask 0x3 is the item bit plus full refresh. With a null item every string stays null, so
        // all the text views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            IDNamePairs details = null;

            if (doubt != null) {
                // read doubt.description
                detailsDescriptionGet = doubt.getDescription();
                // read doubt.user
                details = doubt.getUser();
                // read doubt.added_on
                detailsAddedOn = doubt.getAdded_on();
            }

            if (details != null) {
                // read doubt.user.namePairName
                detailsFullName = details.getNamePairName();
            }

            // Always builds the label text, even when there is no name. The label shows only if
            // the name is non-empty, as set further down.
            detailsAnswerdGet = String.format(txvAnsweredBy.getResources()
                    .getString(R.string.lbl_doubt_answered_by), detailsFullName);

            // TextUtils.isEmpty is true for null or "". For example, a missing user gives a null
            // name, and the label is hidden.
            boolean detailsFullNameEmpty = TextUtils.isEmpty(detailsFullName);
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailsFullNameEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Otherwise the value stays 0, which is View.VISIBLE.
            if (detailsFullNameEmpty) {
                detailsNameEmptyViewGONEViewVISIBLE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The description fills both the description and question views.
            TextViewBindingAdapter.setText(this.txvDescription, detailsDescriptionGet);
            TextViewBindingAdapter.setText(this.txvQuestion, detailsDescriptionGet);
            TextViewBindingAdapter.setText(this.txvAddedOn, detailsAddedOn);
            this.txvAnsweredBy.setVisibility(detailsNameEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.txvAnsweredBy, detailsAnswerdGet);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setDoubtForum((com.velvonor.main.data.model.doubt.DoubtForumData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no field change can trigger a rebind.
        return false;
    }
}
