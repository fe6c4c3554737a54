/*
 * Keeps the solved example's views and two variables, and maps the webModel's two
 * ObservableBoolean flags onto the progress bar and the content layout. Either setter or a flag
 * change ORs a dirty bit and requests a rebind. executeBindings snapshots and clears the bits,
 * recomputes a visibility only when its mask is hit, re-registers listeners on the current
 * webModel's flags, then applies the visibilities. Flag changes reach onFieldChange through the
 * two registered slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.assessment.solvedexample.NotesMarker;
import app.assessment.solvedexample.SolvedExampleViewModel;

import com.resosir.R;

/**
 * Binds the solved example screen (fragment_solved_example). webModel.loading shows the progress
 * bar and webModel.isLoading, true once content has arrived, shows the content layout. Variable
 * id 17 is the viewModel (the NotesMarker screen), id 8 the webModel. Dirty bits are 0x1 loading,
 * 0x2 isLoading, 0x4 viewModel, 0x8 webModel and 0x10 full invalidation.
 */
public class FragmentSolvedExampleBinding extends WebViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root and the two tagged views take slots 0 to 2; the id-only views slots 3 to 7.
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.btnReload, 4);
        sViewsWithIds.put(R.id.txvSection, 5);
        sViewsWithIds.put(R.id.txvQuestionTitle, 6);
        sViewsWithIds.put(R.id.webviewSolvedExample, 7);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Every bit is set at first. The constructor's invalidateAll then narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public FragmentSolvedExampleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSolvedExampleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields: slot 0 is webModel.loading and slot 1 is
        // webModel.isLoading.
        super(bindingComponent, root, 2
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (LinearLayout) bindings[1]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (WebView) bindings[7]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // lnrLayout and progressBar are the two views whose visibility expressions set, located by
        // binding tag in slots 1 and 2. Their tags are cleared after lookup.
        this.lnrLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both masks, so the next pass sets both the progress bar and the content
            // layout.
            mDirtyFlags = 0x10L;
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
        if (17 == variableId) {
            // Each branch casts, so a non-null object of the wrong type throws ClassCastException.
            // Any other id returns false.
            setViewModel((NotesMarker) variable);
        } else if (8 == variableId) {
            setWebModel((SolvedExampleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotesMarker viewModel) {
        // Nothing in the layout reads the screen itself; it is only kept.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setWebModel(@Nullable SolvedExampleViewModel webModel) {
        // A new webModel sets 0x8, which is in both masks, so both listeners move to its flags on
        // the next pass.
        this.webModel = webModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loading and slot 1 is isLoading. Each helper accepts only field id 0, the id
        // ObservableBoolean sends on set.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged(fieldId);
            case 1:
                return onIsLoadingChanged(fieldId);
        }
        return false;
    }

    /**
     * Example: loading set true calls this with fieldId 0 and sets 0x1, so the next pass updates
     * only the progress bar.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: isLoading set true sets 0x2, so the next pass shows lnrLayout and leaves the
     * progress bar alone.
     */
    public final boolean onIsLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock lets a flag change during the pass set new bits for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SolvedExampleViewModel webModel = this.webModel;
        // 0 equals View.VISIBLE, but each value is applied only when the same mask that computed
        // it is hit below.
        int progressVisibility = 0;
        int contentVisibility = 0;

        // 0x19 is loading, webModel or full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableBoolean webModelLoading = null;
            if (webModel != null) {
                webModelLoading = webModel.getLoading();
            }
            // Registers slot 0 on the current loading flag, replacing a listener on a previous
            // webModel's flag. A null flag removes it.
            updateRegistration(0, webModelLoading);
            // A null webModel or flag counts as false, so the bar is GONE.
            boolean loading = webModelLoading != null && webModelLoading.get();
            progressVisibility = loading ? View.VISIBLE : View.GONE;
        }
        // 0x1a is isLoading, webModel or full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableBoolean webModelIsLoading = null;
            if (webModel != null) {
                webModelIsLoading = webModel.isLoading();
            }
            // Does the same for slot 1, so with no webModel the content layout is GONE.
            updateRegistration(1, webModelIsLoading);
            boolean loaded = webModelIsLoading != null && webModelIsLoading.get();
            contentVisibility = loaded ? View.VISIBLE : View.GONE;
        }
        // Views are set after both values are computed, under the same masks. Setting only
        // viewModel (0x4) hits neither mask, so such a pass changes no view.
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.lnrLayout.setVisibility(contentVisibility);
        }
    }
}
