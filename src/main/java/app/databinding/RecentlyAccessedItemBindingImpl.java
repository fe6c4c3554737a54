/*
 * Fills a card item from a RecentlyAccessedData value. setRecentlyAccessed stores the value, sets
 * a dirty bit and requests a rebind. executeBindings then copies four getters into three text
 * views and sets a progress bar's value and visibility. No observable is registered, so only
 * setting the variable again or invalidateAll refreshes the views. Bit 0x1 means new data and 0x2
 * a full invalidation, and every view update is gated on their union 0x3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.dashboard.RecentlyAccessedData;
import com.resosir.R;

public class RecentlyAccessedItemBindingImpl extends RecentlyAccessedItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only rltRoot is found by id, in slot 5; the other five slots, including the CardView
        // root at 0, come through layout tags that the constructor clears.
        sViewsWithIds.put(R.id.rltRoot, 5);
    }
    // Dirty Flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    public RecentlyAccessedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecentlyAccessedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so edits made inside the data object after it is set do
        // not reach the views until the setter is called again.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass after construction fills every
                // view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (8 == variableId) {
            setRecentlyAccessed((RecentlyAccessedData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecentlyAccessed(@Nullable RecentlyAccessedData RecentlyAccessed) {
        this.mRecentlyAccessed = RecentlyAccessed;
        synchronized(this) {
            // Bit 0x1 is inside 0x3, so every new value, including null, rewrites all the views.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when there is no item, which safeUnbox below turns into false.
        java.lang.Boolean recentlyAccessedBarAvailableJavaLangBooleanFalse = null;
        int recentlyAccessedBarAvailableJavaLangBooleanFalseVisibilityGone = 0;
        java.lang.String recentlyAccessedTitle;
        RecentlyAccessedData recentlyAccessed = mRecentlyAccessed;
        java.lang.String recentlyAccessedCompletion = null;
        java.lang.String recentlyAccessedStudyPercentageToString;
        int recentlyAccessedCompletionPercentageBoxedRecentlyAccessedCompletionPercentageUnbox;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Float recentlyAccessedCompletionPercentage;
                if (recentlyAccessed != null) {
                    // read recentlyAccessed.barAvailable
                    recentlyAccessedBarAvailableJavaLangBooleanFalse = recentlyAccessed.isBarAvailable();
                    // read recentlyAccessed.title
                    recentlyAccessedTitle = recentlyAccessed.getTitle();
                    // read recentlyAccessed.studyPercentage
                    recentlyAccessedStudyPercentageToString = recentlyAccessed.getContentSubtypeLabel();
                    // read recentlyAccessed.completion
                    recentlyAccessedCompletion = recentlyAccessed.getCompletionText();
                    // read recentlyAccessed.completionPercentage
                    recentlyAccessedCompletionPercentage = recentlyAccessed.getCompletionPercentage();
                }
                else {
                    recentlyAccessedCompletionPercentage = null;
                    recentlyAccessedTitle = null;
                    recentlyAccessedStudyPercentageToString = null;
                    recentlyAccessedCompletion = null;
                }

                // safeUnbox maps a null Boolean to false, so a missing item or flag hides both the
                // progress bar and titleText.
                boolean recentlyAccessedBarAvailable = ViewDataBinding.safeUnbox(recentlyAccessedBarAvailableJavaLangBooleanFalse);
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= recentlyAccessedBarAvailable ? 0x8L : 0x4L;
                }
                // Truncates toward zero: a completion of 72.9f gives progress 72, and a null
                // percentage gives 0.
                recentlyAccessedCompletionPercentageBoxedRecentlyAccessedCompletionPercentageUnbox = recentlyAccessedCompletionPercentage != null ? recentlyAccessedCompletionPercentage.intValue() : 0;
                // read recentlyAccessed.barAvailable ? View.VISIBLE : View.GONE
                if (!recentlyAccessedBarAvailable) {
                    recentlyAccessedBarAvailableJavaLangBooleanFalseVisibilityGone = android.view.View.GONE;
                }
        }
        else {
            // These values are not applied, because the view updates below check the same 0x3
            // mask.
            recentlyAccessedTitle = null;
            recentlyAccessedStudyPercentageToString = null;
            recentlyAccessedCompletionPercentageBoxedRecentlyAccessedCompletionPercentageUnbox = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The progress bar and titleText share one visibility value.
            this.progressBar.setVisibility(recentlyAccessedBarAvailableJavaLangBooleanFalseVisibilityGone);
            this.progressBar.setProgress(recentlyAccessedCompletionPercentageBoxedRecentlyAccessedCompletionPercentageUnbox);
            this.titleText.setVisibility(recentlyAccessedBarAvailableJavaLangBooleanFalseVisibilityGone);
            // titleText shows the completion text, subtitleText the title and timeText the content
            // subtype label; with no item, all three receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, recentlyAccessedCompletion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, recentlyAccessedTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, recentlyAccessedStudyPercentageToString);
        }
    }
}
