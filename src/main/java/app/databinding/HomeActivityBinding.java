/*
 * Shows either a content area or a progress bar on a course list screen, driven by an observable
 * loading flag on the course model. Setting the model, a change of that flag and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then reads the flag,
 * registers it in observable slot 0 so later changes come back through onFieldChange, and applies
 * the visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;
import app.explore.courses.CourseListViewModel;
import com.resosir.R;

public class HomeActivityBinding extends CourseListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The initial -1 is replaced with 4 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.drawerLayout, 5);
        sViewsWithIds.put(R.id.rcvCourses, 6);
        sViewsWithIds.put(R.id.lnrBottomBtns, 7);
        sViewsWithIds.put(R.id.btnLogin, 8);
        sViewsWithIds.put(R.id.btnRegister, 9);
        sViewsWithIds.put(R.id.frameNavigation, 10);
    }

    public HomeActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HomeActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observable slot is reserved, the one executeBindings fills with the loading flag.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[8], (AppCompatButton) bindings[9],
                (DrawerLayout) bindings[5], (FrameLayout) bindings[10], (ImageView) bindings[1],
                (LinearLayout) bindings[7], (ProgressBar) bindings[3], (RecyclerView) bindings[6],
                (Toolbar) bindings[4]);

        this.frameNavigation.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        this.setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void setCourseModel(@Nullable CourseListViewModel newVal) {
        this.courseModel = newVal;
        synchronized(this) {
            // A new model means executeBindings looks up its loading flag again, so the previous
            // model's flag stops being watched.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    public final boolean onLoadingChanged(int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when set; other ids return false, so no
        // rebind is scheduled for them.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if(17 == variableId) {
            this.setCourseModel((CourseListViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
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
        // Only slot 0, the loading flag, is ever registered, so any other slot counts as
        // unchanged.
        if (localFieldId != 0) {
            return false;
        }
        return onLoadingChanged(fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableBoolean isLoading = null;
        // The model is read through BaseViewModel, which supplies getLoading.
        BaseViewModel viewModel = this.courseModel;

        int contentVisible = 0;
        int progressVisible;
        // bit 0: loading flag, bit 1: view model, bit 2: full rebind
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                isLoading = viewModel.getLoading();
            }

            // Registering slot 0 swaps any earlier flag for this one; with null it only drops the
            // old one, so a model without a flag gets no further updates.
            this.updateRegistration(0, isLoading);
            boolean loading = false;
            if (isLoading != null) {
                loading = isLoading.get();
            }

            if (loading) {
                dirtyFlags |= 16L;
                dirtyFlags |= 64L;
            } else {
                dirtyFlags |= 8L;
                dirtyFlags |= 32L;
            }

            // 0 and 8 are View.VISIBLE and View.GONE. Example: loading true gives progress 0 and
            // content 8, so the bar shows while the scroll view and navigation frame hide; loading
            // false gives the reverse.
            progressVisible = loading ? 0 : 8;
            if (loading) {
                contentVisible = 8;
            }
        } else {
            // Never applied, since the setters below run under the same mask that was false here.
            progressVisible = 0;
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.frameNavigation.setVisibility(contentVisible);
            this.scrollView.setVisibility(contentVisible);
            this.progressBar.setVisibility(progressVisible);
        }
    }
}
