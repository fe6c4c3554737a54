/*
 * Shows a multi-level list or a progress bar based on two ObservableBoolean values from an
 * ExerciseToReleaseViewModel. setListViewModel stores the model and requests a rebind.
 * executeBindings reads getHasItems and getLoading and registers them in observable slots 0 and 1,
 * so later changes come back through onFieldChange. The recycler's visibility follows hasItems,
 * and the progress bar's visibility follows loading. Each view is updated under its own mask, so a
 * change to one flag leaves the other view untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.faculty.release.ExerciseToReleaseViewModel;

public class ReleaseExerciseMainBindingImpl extends ReleaseExerciseMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three slots, with the root at 0, are found through
        // layout tags.
        sViewsWithIds = null;
    }
    // Dirty Flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final RelativeLayout mRootLayout;

    public ReleaseExerciseMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReleaseExerciseMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, filled by the two updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[2]
            , (com.multilevelview.MultiLevelRecyclerView) bindings[1]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xd and 0xe, so the first pass sets both views.
                mDirtyFlags = 0x8L;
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
        if (17 == variableId) {
            // A value of another type throws ClassCastException at the cast; any other id returns
            // false.
            setListViewModel((ExerciseToReleaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListViewModel(@Nullable ExerciseToReleaseViewModel ListViewModel) {
        this.mListViewModel = ListViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both view masks, so a new model rereads both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the hasItems observable and slot 1 the loading observable.
            // onLoadingChanged therefore sets bit 0x1 for a hasItems change, and onEmptyChanged
            // sets bit 0x2 for a loading change.
            case 0 :
                return onLoadingChanged(fieldId);
            case 1 :
                return onEmptyChanged(fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyChanged(int fieldId) {
        // Bit 0x2 is only in the 0xe mask, so this updates the progress bar alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a change made during the view
            // updates sets new bits and leads to another pass.
            mDirtyFlags = 0;
        }
        ExerciseToReleaseViewModel listViewModel = mListViewModel;
        // 0 is View.VISIBLE, used when the loading branch is skipped; the progress bar is only
        // updated when that branch ran.
        int listViewModelLoadingvisivisible = 0;
        int listViewModelEmptyvisivisible;

        // 0xd is 0x1, 0x4 and 0x8, the bits that affect the recycler; 0xe is 0x2, 0x4 and 0x8, the
        // bits that affect the progress bar.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableBoolean listViewModelLoading = null;
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableBoolean listViewModelHasItems;
                    if (listViewModel != null) {
                        // read listViewModel.hasItems
                        listViewModelHasItems = listViewModel.getHasItems();
                    }
                    else {
                        listViewModelHasItems = null;
                    }
                    // Registering null when there is no model drops the listener on a previous
                    // model's hasItems observable.
                    updateRegistration(0, listViewModelHasItems);

                    boolean listViewModelEmpty;
                    // read listViewModel.hasItems.get()
                    if (listViewModelHasItems != null) {
                        // The recycler is VISIBLE only when hasItems is true; false, a null
                        // observable or a null model gives GONE.
                        listViewModelEmpty = listViewModelHasItems.get();
                    }
                    else {
                        listViewModelEmpty = false;
                    }

                if((dirtyFlags & 0xdL) != 0) {
                    if(listViewModelEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read listViewModel.hasItems.get() ? View.VISIBLE : View.GONE
                    listViewModelEmptyvisivisible = listViewModelEmpty ?  android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                // This placeholder is not applied, since the recycler update below uses the same
                // 0xd mask.
                listViewModelEmptyvisivisible = 0;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (listViewModel != null) {
                        // read listViewModel.loading
                        listViewModelLoading = listViewModel.getLoading();
                    }
                    // Slot 1 is the observable whose changes reach onEmptyChanged and set bit 0x2.
                    updateRegistration(1, listViewModelLoading);

                    boolean listViewModelLoadingGet;
                    // read listViewModel.loading.get()
                    if (listViewModelLoading != null) {
                        listViewModelLoadingGet = listViewModelLoading.get();
                    }
                    else {
                        listViewModelLoadingGet = false;
                    }

                if((dirtyFlags & 0xeL) != 0) {
                    if(listViewModelLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read listViewModel.loading.get() ? View.VISIBLE : View.GONE
                    listViewModelLoadingvisivisible = listViewModelLoadingGet ?  android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        else {
            // Reached only when no bit of 0xf is set, and then neither view is updated.
            listViewModelEmptyvisivisible = 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The progress bar is VISIBLE while loading is true and GONE otherwise.
            this.progressBar.setVisibility(listViewModelLoadingvisivisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.recyclerView.setVisibility(listViewModelEmptyvisivisible);
        }
    }
}
