/*
 * Drives three views of the calendar pager layout from a LectureTodoViewModel, each shown as
 * VISIBLE or GONE: hasActivities controls overlayView, hasTodo controls bannerPager and loading
 * controls loadingProgress. setViewModel, or a change in one of those observables, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears the bits and re-reads
 * only the values whose bits are set. The included appBar binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the calendar pager layout to a LectureTodoViewModel. The view model's hasActivities, hasTodo
 * and loading values drive the visibility of three views, and the included appBar binding is kept in
 * step with this one.
 */
public class CalendarBinding extends DashboardPagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all. The root at index 0 holds one include, the empty_view
        // layout, whose binding goes into slot 4 and is passed on as the EmptyViewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"empty_view"}, new int[] {4}, new int[] {com.resosir.R.layout.empty_view});
        // Views that carry no expressions are located by id and put in slots 5 and 6. The
        // constructor hands them to the superclass as a TextView and an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.resosir.R.id.txvDate, 5);
        sViewsWithIds.put(com.resosir.R.id.imgShowCalendar, 6);
    }
    /**
     * Root RelativeLayout taken from slot 0 of the mapped bindings; the superclass constructor
     * does not receive it.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public CalendarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 7-slot array using the include and
        // id tables above. The private constructor then casts each slot to its view type, so a
        // slot index changed here must also change there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local observable fields, one per updateRegistration index 0 to 3:
        // hasActivities, hasTodo, appBar and loading.
        super(bindingComponent, root, 4
                , (app.databinding.EmptyViewBinding) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
                , (android.view.View) bindings[1]
                );
        // Clears the tags of the views that carry expressions, once mapBindings has located them
        // through those tags.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingProgress.setTag(null);
        this.bannerPager.setTag(null);
        this.overlayView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets all three visibilities even
        // before a view model exists. With no view model each observable stays null, every get
        // falls back to false, and all three views start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is contained in every mask that executeBindings tests (0x31, 0x32 and 0x38), so a
        // full invalidate refreshes all three views. appBar is invalidated as well because its
        // bindings run from this binding's pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any of this binding's own bits is set or when the included
        // appBar has work of its own, since executeBindings runs appBar too.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings({"unchecked","RedundantCast"})
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 17 is the one that setViewModel announces through notifyPropertyChanged. Any
        // other id returns false, so the caller learns that this layout has no such variable. A
        // value that is not a LectureTodoViewModel fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((app.faculty.schedule.LectureTodoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.faculty.schedule.LectureTodoViewModel ViewModel) {
        // Flag 0x10 is part of all three masks, so the next pass re-fetches hasActivities, hasTodo
        // and loading from the new model and moves the listeners onto them.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners of this binding that variable 17 changed, then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to appBar, so lifecycle-aware bindings in the included layout
        // follow this one.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework that a rebind is needed. Returning false, as for an
        // unknown localFieldId or an unneeded fieldId, ignores the event. The casts only mirror
        // the type that was registered under each index.
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableBoolean ViewModelEmpty = (androidx.databinding.ObservableBoolean) object;
                return onChangeViewModelEmpty(fieldId);
            case 1 :
                androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyText = (androidx.databinding.ObservableField<java.lang.Boolean>) object;
                return onChangeViewModelEmptyText(fieldId);
            case 2 :
                app.databinding.EmptyViewBinding AppBar = (app.databinding.EmptyViewBinding) object;
                return onChangeAppBar(fieldId);
            case 3 :
                androidx.databinding.ObservableBoolean ViewModelLoading = (androidx.databinding.ObservableBoolean) object;
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    public final boolean onChangeAppBar(int fieldId) {
        // Only a whole-object change (fieldId 0) counts. Bit 0x4 is in none of the masks that
        // executeBindings tests, so a pass started by it only runs executeBindingsOn(appBar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyText(int fieldId) {
        // A hasTodo change sets bit 0x2, which the 0x32 mask catches to refresh bannerPager alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmpty(int fieldId) {
        // A hasActivities change sets bit 0x1, which the 0x31 mask catches to refresh overlayView
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(int fieldId) {
        // A loading change sets bit 0x8, which the 0x38 mask catches to refresh loadingProgress
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being set then lands in a fresh mDirtyFlags and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelEmpty = null;
        app.faculty.schedule.LectureTodoViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyText = null;
        boolean viewModelEmptyGet = false;
        boolean viewModelLoadingGet = false;
        java.lang.Boolean viewModelEmptyTextGet = null;
        boolean safeUnboxViewModelEmptyTextGet = false;
        int viewModelLoadingViewVISIBLEGONE = 0;
        int viewModelEmptyViewVISIBLEGONE = 0;
        int viewModelEmptyTextViewVISIBLEGONE = 0;

        // 0x3b is the union of the three masks below. Example: loading.set(false) on its own sets
        // 0x8, so only the 0x38 block reads loading, and only loadingProgress is set, to GONE.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelEmpty = viewModel.getHasActivities();
                    }
                    // Registers on the current model's hasActivities under local id 0, replacing
                    // any listener on an earlier instance. With a null model the registration is
                    // removed.
                    updateRegistration(0, viewModelEmpty);


                if (viewModelEmpty != null) {
                    viewModelEmptyGet = viewModelEmpty.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewModelEmptyGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    viewModelEmptyViewVISIBLEGONE = ((viewModelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelEmptyText = viewModel.getHasTodo();
                    }
                    // Same re-registration for hasTodo, under local id 1.
                    updateRegistration(1, viewModelEmptyText);


                if (viewModelEmptyText != null) {
                    viewModelEmptyTextGet = viewModelEmptyText.get();
                }
                // A null Boolean unboxes to false, so overlay and pager stay GONE until hasTodo
                // holds true.
                safeUnboxViewModelEmptyTextGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyTextGet);
                if ((dirtyFlags & 0x32L) != 0) {
                    if(safeUnboxViewModelEmptyTextGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    viewModelEmptyTextViewVISIBLEGONE = ((safeUnboxViewModelEmptyTextGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Same re-registration for loading, under local id 3.
                    updateRegistration(3, viewModelLoading);


                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    viewModelLoadingViewVISIBLEGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is set only when its own mask fired, so a view whose source did not change is
        // left untouched.
        if ((dirtyFlags & 0x38L) != 0) {

            this.loadingProgress.setVisibility(viewModelLoadingViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.bannerPager.setVisibility(viewModelEmptyTextViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.overlayView.setVisibility(viewModelEmptyViewVISIBLEGONE);
        }
        // appBar's pending bindings run at the end of every pass, whichever bits were set.
        executeBindingsOn(appBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasActivities
        flag 1 (0x2L): viewModel.hasTodo
        flag 2 (0x4L): appBar
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.loading.get() is false
        flag 7 (0x80L): viewModel.loading.get() is true
        flag 8 (0x100L): safeUnbox(viewModel.hasTodo.get()) is false
        flag 9 (0x200L): safeUnbox(viewModel.hasTodo.get()) is true
        flag 10 (0x400L): viewModel.hasActivities.get() is false
        flag 11 (0x800L): viewModel.hasActivities.get() is true
    flag mapping end*/
}
