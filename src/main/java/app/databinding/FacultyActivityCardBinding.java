/*
 * Binds one FacultyLastActivity object onto a card's text views: the batch pair label, the title,
 * the content type label and the formatted release date. setLastActivity stores the object, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and clears mDirtyFlags under
 * the lock, and only writes the views when bit 0x1 or the full-invalidate bit 0x4 is set. The date
 * view and its splitter are shown or hidden together, based on the raw release date. The root
 * layout, the pattern image and the batch row are only located by id and never written.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvonor.main.data.model.dashboard.FacultyLastActivity;
import com.velvonor.main.data.model.profile.IDLabelPairs;
import com.resosir.R;

public class FacultyActivityCardBinding extends FacultyActivityCardBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids map to slots 6 to 8 of the array that mapBindings fills; slots 0 to 5 hold
        // the views the constructor passes on as expression targets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rltRoot, 6);
        sViewsWithIds.put(R.id.imgPattern, 7);
        sViewsWithIds.put(R.id.lnrBatch, 8);
    }

    public FacultyActivityCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to mapBindings is the array size, one more than the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FacultyActivityCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; nothing here is observed, so
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Clearing the tags after mapping means later getTag calls on these views see null instead
        // of the layout's binding markers.
        this.cardView.setTag(null);
        this.tvBatch.setTag(null);
        this.tvDetails.setTag(null);
        this.tvContentType.setTag(null);
        this.tvDate.setTag(null);
        this.viewDateSplitter.setTag(null);
        setRootTag(root);
        // Invalidating here schedules the first bind, so a fresh card shows its data without any
        // setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; executeBindings tests mask 0x5 (0x1 | 0x4), so
                // a full refresh rewrites the same views a new lastActivity would.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 stores lastActivity, and id 6 is accepted without being stored; any other id
        // returns false so the caller can tell it was not handled.
        if (8 == variableId) {
            setLastActivity((com.velvonor.main.data.model.dashboard.FacultyLastActivity) variable);
        }
        else if (6 == variableId) {
            // the flag is accepted but no expression in this layout uses it
            java.lang.Boolean dppFlag = (java.lang.Boolean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastActivity(@Nullable com.velvonor.main.data.model.dashboard.FacultyLastActivity LastActivity) {
        this.mLastActivity = LastActivity;
        synchronized(this) {
            // OR keeps bits already pending from earlier calls instead of overwriting them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FacultyLastActivity lastActivity = mLastActivity;
        String variableTitle = null;
        String lastActivityReleaseDate = null;
        IDLabelPairs lastActivityBatch = null;
        boolean lastActivityReleaseDateEmpty = false;
        String lastActivityFormattedReleaseDate = null;
        String lastActivityContentTypeLabel = null;
        int visibilityReleaseDate = 0;
        String lastActivityBatchPairLabel = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null lastActivity leaves every string null, so the texts are cleared and the date
            // hidden, because TextUtils.isEmpty(null) is true.
            if (lastActivity != null) {
                // read lastActivity.releaseDate
                lastActivityReleaseDate = lastActivity.getReleaseDate();
                // read lastActivity.formattedReleaseDate
                lastActivityFormattedReleaseDate = lastActivity.getFormattedReleaseDate();
                // read lastActivity.title
                variableTitle = lastActivity.getTitle();
                // read lastActivity.contentTypeLabel
                lastActivityContentTypeLabel = lastActivity.getContentTypeLabel();
                // read lastActivity.batch
                lastActivityBatch = lastActivity.getBatch();
            }


            // read TextUtils.isEmpty(lastActivity.releaseDate)
            lastActivityReleaseDateEmpty = TextUtils.isEmpty(lastActivityReleaseDate);
        // Bits 0x10 and 0x8 record the empty and non-empty branch in the local copy only, since
        // mDirtyFlags was already cleared.
        if((dirtyFlags & 0x5L) != 0) {
            if(lastActivityReleaseDateEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
                // With a null batch the label stays null and tvBatch is cleared.
                if (lastActivityBatch != null) {
                    // read lastActivity.batch.pairLabel
                    lastActivityBatchPairLabel = lastActivityBatch.getPairLabel();
                }

                // read TextUtils.isEmpty(lastActivity.releaseDate) ? View.GONE : View.VISIBLE
                visibilityReleaseDate = ((lastActivityReleaseDateEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvBatch, lastActivityBatchPairLabel);
            TextViewBindingAdapter.setText(this.tvDetails, variableTitle);
            TextViewBindingAdapter.setText(this.tvContentType, lastActivityContentTypeLabel);
            // Visibility follows the raw releaseDate while the text comes from
            // formattedReleaseDate. For example, releaseDate "" hides the date and splitter even
            // if a formatted value exists, and a non-empty releaseDate with a null formatted value
            // shows an empty date view.
            this.tvDate.setVisibility(visibilityReleaseDate);
            TextViewBindingAdapter.setText(this.tvDate, lastActivityFormattedReleaseDate);
            this.viewDateSplitter.setVisibility(visibilityReleaseDate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
