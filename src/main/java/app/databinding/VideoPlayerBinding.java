/*
 * Shows or hides a video player's views from two observable flags on the video content model: a
 * restricted flag drives the two text views and the VideoView, a loading flag drives the progress
 * bar. Each flag sits in its own observable slot and sets its own dirty bit, so executeBindings
 * only touches the views that depend on the flag that changed; a new model or invalidateAll
 * refreshes both groups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.assessment.solvedexample.VideoContentViewModel;

public class VideoPlayerBinding extends VideoBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Replaced with 8 by the constructor's invalidateAll; executeBindings shadows this name with a
     * local, which is why it reads this.dirtyFlags there.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // With no id-only views, every one of the five slots mapBindings fills is a tagged view,
        // slot 0 being the root.
        sViewsWithIds = null;
    }

    public VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for the restricted flag and slot 1 for the
        // loading flag.
        super(bindingComponent, root, 2,
                (ProgressBar) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (VideoView) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar.setTag(null);
        textFirst.setTag(null);
        textSecond.setTag(null);
        videoView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable VideoContentViewModel newVal) {
        this.viewModel = newVal;
        synchronized(this) {
            // Bit 2 is in both masks of executeBindings, so both flags are looked up and
            // re-registered on the new model.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if(17 == variableId) {
            setViewModel((VideoContentViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Each handler sets only its own dirty bit, which keeps the two view groups updating
        // independently.
        switch(localFieldId) {
            case 0:
                changed = onFlagOneChanged(fieldId);
                break;
            case 1:
                changed = onFlagTwoChanged(fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    public final boolean onFlagOneChanged(int fieldId) {
        boolean changed = true;
        // fieldId 0 is what an ObservableBoolean reports when set; other ids return false and
        // schedule nothing.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return changed;
            }
        } else {
            changed = false;
            return changed;
        }
    }

    public final boolean onFlagTwoChanged(int fieldId) {
        boolean changed = true;
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return changed;
            }
        } else {
            changed = false;
            return changed;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VideoContentViewModel viewModel = this.viewModel;
        int progressBarVisible = 0;
        int contentVisible = 0;
        // bit 0: restricted flag, bit 1: loading flag, bit 2: view model, bit 3: full rebind
        if ((15L & dirtyFlags) != 0L) {
            ObservableBoolean isLoading = null;
            // Mask 13 is bits 0, 2 and 3, so a loading change alone (flags 2) skips this block and
            // leaves the text and video visibility as it was.
            if ((dirtyFlags & 13L) != 0L) {
                ObservableBoolean isRestricted = null;
                if (viewModel != null) {
                    isRestricted = viewModel.getIsRestricted();
                }

                // Replaces any earlier restricted flag in slot 0, or drops it when null, so
                // updates follow the current model only.
                this.updateRegistration(0, isRestricted);
                boolean isRestrict = false;
                if (isRestricted != null) {
                    isRestrict = isRestricted.get();
                }

                if (isRestrict) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }

                // Content is visible (0) only while the flag is true and gone (8) otherwise; with
                // no model or flag it counts as false, so the content hides.
                if (isRestrict) {
                    contentVisible = 0;
                } else {
                    contentVisible = 8;
                }
            }

            // Mask 14 is bits 1, 2 and 3. Example: a loading change sets the flags to 2, 14 & 2 is
            // nonzero, so only the progress bar is updated.
            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    isLoading = viewModel.getIsLoading();
                }

                this.updateRegistration(1, isLoading);
                boolean loading = false;
                if (isLoading != null) {
                    loading = isLoading.get();
                }

                if (loading) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }

                if (!loading) {
                    progressBarVisible = 8;
                }
            }
        }

        if ((dirtyFlags & 14L) != 0L) {
            this.progressBar.setVisibility(progressBarVisible);
        }

        if ((dirtyFlags & 13L) != 0L) {
            this.textFirst.setVisibility(contentVisible);
            this.textSecond.setVisibility(contentVisible);
            this.videoView.setVisibility(contentVisible);
        }
    }
}
