/*
 * Shows or hides parts of a video screen from two observable flags on a video-content view model.
 * The loading flag controls a buffering progress bar, and isRestricted controls two text views and
 * a frame. Setting the model marks bit 0x4, and changes in the flags mark 0x1 or 0x2 through
 * onFieldChange. executeBindings reads only the flags whose bits are set, re-registers on them and
 * applies View.VISIBLE or View.GONE.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.resosir.R;

public class VideoBindingImpl extends VideoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These three views are found by id in slots 5 to 7; executeBindings never sets any
        // property on them.
        sViewsWithIds.put(R.id.videoSurface, 5);
        sViewsWithIds.put(R.id.progressBarVideo, 6);
        sViewsWithIds.put(R.id.txvLoadingVideo, 7);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * 0x1 is isRestricted, 0x2 loading, 0x4 the view model and 0x8 a full invalidation; the -1 is
     * replaced in the constructor.
     */
    public long dirtyFlags = -1;

    public VideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 2 observed local fields, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.VideoView) bindings[5]
                , (android.widget.FrameLayout) bindings[1]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBuffer.setTag(null);
        this.textFirst.setTag(null);
        this.textThird.setTag(null);
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes both the 0xd and 0xe masks, so the next pass refreshes every bound
            // view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.assessment.solvedexample.VideoContentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 17 is the variable id setVariable accepts for this model.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((app.assessment.solvedexample.VideoContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the isRestricted registration and id 1 the loading one, as set by
        // updateRegistration below.
        switch (localFieldId) {
            case 0 :
                return onIsRestrictedChanged(fieldId);
            case 1 :
                return onLoadingChanged(fieldId);
        }
        return false;
    }
    public final boolean onIsRestrictedChanged(int fieldId) {
        // fieldId 0 is a whole-value change of the observable; only that sets the bit and asks for
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes made during the update are not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsRestricted = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        app.assessment.solvedexample.VideoContentViewModel viewModel = this.viewModel;
        int viewModelIsRestrictedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isRestricted's bit plus the model and invalidation bits; 0xe below does the
            // same for loading.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRestricted
                        viewModelIsRestricted = viewModel.getIsRestricted();
                    }
                    // With a null model null is registered, dropping the old listener, and the
                    // views resolve to GONE.
                    updateRegistration(0, viewModelIsRestricted);


                    if ((viewModelIsRestricted != null) ? viewModelIsRestricted.get() : false) {
                            // Branch bits are set on the local copy only.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }


                    // read viewModel.isRestricted ? View.VISIBLE : View.GONE
                    viewModelIsRestrictedViewVISIBLEViewGONE = ((viewModelIsRestricted != null) ? viewModelIsRestricted.get() : false) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(1, viewModelLoading);


                    if ((viewModelLoading != null) ? viewModelLoading.get() : false) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }


                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading != null) ? viewModelLoading.get() : false) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Example: isRestricted turns false and the flags become 0x1. 0x1 & 0xe is zero, so the
        // progress bar is left alone, and the block below sets both text views and the frame to
        // GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressBuffer.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.textFirst.setVisibility(viewModelIsRestrictedViewVISIBLEViewGONE);
            this.textThird.setVisibility(viewModelIsRestrictedViewVISIBLEViewGONE);
            this.frameContainer.setVisibility(viewModelIsRestrictedViewVISIBLEViewGONE);
        }
    }
}
