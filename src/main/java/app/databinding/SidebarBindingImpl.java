/*
 * Connects the attempt screen's sidebar clicks to whichever ReviewNavigationListener is set as the
 * view model. The flow is setViewModel or invalidateAll, which set dirty bits and request a
 * rebind, followed by executeBindings, which copies and clears the bits under the object lock and
 * then attaches or detaches three click listeners. Those listener objects are created once and
 * afterwards only have their target swapped. No observable fields are registered, so onFieldChange
 * has nothing to handle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.assessment.attempt.ReviewNavigationListener;

import com.resosir.R;

/**
 * Binds the attempt screen's sidebar (fragment_assessment_sidebar) to a ReviewNavigationListener:
 * the close icon and the two action texts forward their clicks to it. Dirty bits are 0x1
 * viewModel and 0x2 full invalidation.
 */
public class SidebarBindingImpl extends SidebarBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root and the three tagged views take slots 0 to 3; the id-only views slots 4 to 8.
        sViewsWithIds.put(R.id.rcvQuestionSummary, 4);
        sViewsWithIds.put(R.id.recyclerViewQuestionSectionWise, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.separator2, 7);
        sViewsWithIds.put(R.id.txvTitle, 8);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * These three listener objects persist across binds. executeBindings creates each one on the
     * first bind that has a view model, then only updates its value.
     */
    public CloseClickListener mViewModelOnDrawerCloseClickAndroidViewViewOnClickListener;
    public PrimaryActionListener mViewModelOnSidebarPrimaryActionAndroidViewViewOnClickListener;
    public SecondaryActionListener mViewModelOnSidebarSecondaryActionAndroidViewViewOnClickListener;
    /**
     * Every bit starts set, so hasPendingBindings reports true until the first executeBindings
     * clears the flags.
     */
    public long mDirtyFlags = -1L;

    public SidebarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 entries, one for each slot 0 to 8. This is why the size
        // must stay one more than the highest slot put in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SidebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which matches onFieldChange always returning false. The
        // casts take slots 1 to 8, so changing a slot number in sViewsWithIds means changing the
        // matching index here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // The four tagged views have their binding tags cleared once mapBindings has read them.
        // setRootTag then marks the root with this binding.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // The constructor ends by scheduling a first bind. Without it, the views would have no
        // listeners until a view model was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidation replaces any pending bits with 0x2. Because 0x2 lies inside the 0x3
            // mask, a full rebind also reattaches the click listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, from a view model change or an invalidation, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the only variable id this binding accepts, and setViewModel notifies the same id.
        // Every other id returns false, so the caller can tell that the variable was not consumed.
        if (17 == variableId) {
            setViewModel((ReviewNavigationListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReviewNavigationListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The bit is ORed in, so a pending invalidation bit is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // This schedules a pass rather than binding immediately. Setting the view model twice
        // before the pass results in a single executeBindings that sees only the latest value.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can ever mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed inside one lock. A setViewModel that races with this
            // sets its bit afterwards and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewNavigationListener viewModel = mViewModel;
        CloseClickListener closeListener = null;
        PrimaryActionListener primaryListener = null;
        SecondaryActionListener secondaryListener = null;

        // Either bit is enough. For example, after the constructor's invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 is nonzero, so the listeners are set even when the view model is
        // still null.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null viewModel the three views lose their click handlers.
            if (viewModel != null) {
                // The first bind with a view model creates the listener. A later view model, such
                // as a second ReviewNavigationListener, only replaces value, so the view keeps the
                // same listener object.
                if (mViewModelOnDrawerCloseClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnDrawerCloseClickAndroidViewViewOnClickListener = new CloseClickListener();
                }
                mViewModelOnDrawerCloseClickAndroidViewViewOnClickListener.value = viewModel;
                closeListener = mViewModelOnDrawerCloseClickAndroidViewViewOnClickListener;
                if (mViewModelOnSidebarPrimaryActionAndroidViewViewOnClickListener == null) {
                    mViewModelOnSidebarPrimaryActionAndroidViewViewOnClickListener = new PrimaryActionListener();
                }
                mViewModelOnSidebarPrimaryActionAndroidViewViewOnClickListener.value = viewModel;
                primaryListener = mViewModelOnSidebarPrimaryActionAndroidViewViewOnClickListener;
                if (mViewModelOnSidebarSecondaryActionAndroidViewViewOnClickListener == null) {
                    mViewModelOnSidebarSecondaryActionAndroidViewViewOnClickListener = new SecondaryActionListener();
                }
                mViewModelOnSidebarSecondaryActionAndroidViewViewOnClickListener.value = viewModel;
                secondaryListener = mViewModelOnSidebarSecondaryActionAndroidViewViewOnClickListener;
            }
            // Each view is given its listener, or null when the view model is null. Because all
            // three setters run inside the mask check, the views are always updated together.
            this.iconView.setOnClickListener(closeListener);
            this.titleText.setOnClickListener(primaryListener);
            this.subtitleText.setOnClickListener(secondaryListener);
        }
    }

    // Listener Stub Implementations
    public static class CloseClickListener implements View.OnClickListener {
        /**
         * Set only in executeBindings, and only just before the listener is attached. A click
         * therefore reaches a non-null target, because when the view model is null the listener is
         * detached rather than emptied.
         */
        public ReviewNavigationListener value;

        @Override
        public void onClick(View view) {
            // The clicked view is passed on unchanged to the close handler.
            this.value.onDrawerCloseClick(view);
        }
    }

    public static class PrimaryActionListener implements View.OnClickListener {
        public ReviewNavigationListener value;

        @Override
        public void onClick(View view) {
            this.value.onSidebarPrimaryAction(view);
        }
    }

    public static class SecondaryActionListener implements View.OnClickListener {
        public ReviewNavigationListener value;

        @Override
        public void onClick(View view) {
            this.value.onSidebarSecondaryAction(view);
        }
    }
}
