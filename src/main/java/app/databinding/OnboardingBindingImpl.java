/*
 * Maps the onboarding layout's views into slots but binds no data to them. setVariable accepts id
 * 17 for an OnboardingTutorialViewModel without storing it, so setting it never marks anything
 * dirty or schedules a rebind. invalidateAll still sets bit 0x2 and requests a rebind, and that
 * pass only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.resosir.R;

import app.onboarding.OnboardingTutorialViewModel;

public class OnboardingBindingImpl extends OnboardingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 hold the views with ids, and slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.viewpagerOnboarding, 3);
        sViewsWithIds.put(R.id.txvSkip, 4);
        sViewsWithIds.put(R.id.imgNext, 5);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public OnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots in total: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is ever registered, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (HorizontalScrollView) bindings[1]
                , (TextView) bindings[4]
                , (ViewPager) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        // Returns true for id 17 even though nothing changes, so callers see the variable as
        // accepted. The cast still throws ClassCastException for an object of another type.
        if (17 == variableId) {
            // the view model is accepted but not used by any binding expression
            OnboardingTutorialViewModel viewModel = (OnboardingTutorialViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags under the lock is all that
        // is needed for hasPendingBindings to report false afterward.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
