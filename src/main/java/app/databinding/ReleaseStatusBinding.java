/*
 * Drives a release-status list whose progress bar and list visibility follow two ObservableBoolean
 * values of an ExerciseTocViewModel, and which carries an included header binding.
 * setSubjectViewModel sets a dirty bit. Each binding pass reads the view model's contentReady and
 * loading observables, registers listeners on them under local ids 0 and 2, and turns their values
 * into VISIBLE or GONE. When either observable changes, onFieldChange marks only its own bit, so
 * the next pass refreshes just the dependent view. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also pass the call on to the header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.faculty.release.ExerciseTocViewModel;

public class ReleaseStatusBinding extends MultiLevelListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0, 
      new String[] {"empty_view"},
      new int[] {3},
      new int[] {com.resosir.R.layout.empty_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.resosir.R.id.toolbar, 4);
    sViewsWithIds.put(com.resosir.R.id.txvInfo, 5);
    sViewsWithIds.put(com.resosir.R.id.lnrBtns, 6);
    sViewsWithIds.put(com.resosir.R.id.txvReleaseCount, 7);
    sViewsWithIds.put(com.resosir.R.id.btnRelease, 8);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public ReleaseStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ReleaseStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 reserves the observable ids 0, 1 and 2 that onFieldChange switches on.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[8]
        , (app.databinding.EmptyViewBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ProgressBar) bindings[2]
        , (com.multilevelview.MultiLevelRecyclerView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.subjectList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 belongs to both masks, 0x19 and 0x1c, so the next pass recomputes both
        // visibilities.
        mDirtyFlags = 0x10L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the header counts as well, so this returns true while either binding has
    // bits set.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setSubjectViewModel((ExerciseTocViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubjectViewModel(@Nullable ExerciseTocViewModel SubjectViewModel) {
    this.subjectViewModel = SubjectViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so any lifecycle-aware observation inside it follows this
    // binding's owner.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration in executeBindings: 0 is the contentReady
    // observable and 2 is the loading one, whatever the handler names say.
    switch (localFieldId) {
      case 0 : {
        ObservableBoolean observable = (ObservableBoolean) object;
        return onLoadingChanged(fieldId);
      }
      case 1 : {
        EmptyViewBinding emptyViewBinding = (EmptyViewBinding) object;
        // Local id 1 sets bit 0x2, which lies outside both masks 0x19 and 0x1c, so it changes
        // neither visibility.
        return onEmptyStateChanged(fieldId);
      }
      case 2 : {
        ObservableBoolean observable = (ObservableBoolean) object;
        return onEmptyViewChanged(fieldId);
      }
    }
    return false;
  }
  // field id 0 means that every property of the observed object changed
  public final boolean onLoadingChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Returning true makes ViewDataBinding schedule a rebind. Bit 0x1 lies only in mask
            // 0x19, so just the list visibility is recomputed.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onEmptyStateChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onEmptyViewChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Bit 0x4 lies only in mask 0x1c: flags of 0x4 give 0x4 & 0x19 = 0 and 0x4 & 0x1c =
            // 0x4, so only the progress bar is touched.
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int subjectViewModelIsContentReadyViewVISIBLEViewGONE = 0;
    boolean subjectViewModelIsContentReady = false;
    app.faculty.release.ExerciseTocViewModel subjectViewModel = this.subjectViewModel;
    boolean subjectViewModelIsLoading = false;
    ObservableBoolean subjectViewModelLoading = null;
    ObservableBoolean subjectViewModelContentReady = null;
    int subjectViewModelLoadingViewVISIBLEViewGONE = 0;

    // 0x1d is the union of the two masks. 0x19 combines invalidate 0x10, view model 0x8 and
    // contentReady 0x1, and 0x1c combines 0x10, 0x8 and loading 0x4.
    if ((dirtyFlags & 0x1dL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        if (subjectViewModel != null) {
          // read subjectViewModel.contentReady
          subjectViewModelContentReady = subjectViewModel.getContentReady();
        }
        // Runs even when the observable is null, so switching or clearing the view model drops the
        // listener on the old observable and watches the current one.
        updateRegistration(0, subjectViewModelContentReady);


        // A null view model or null observable leaves the value false, which sets the list to
        // GONE.
        if (subjectViewModelContentReady != null) {
          // read subjectViewModel.contentReady.get()
          subjectViewModelIsContentReady = subjectViewModelContentReady.get();
        }
        if((dirtyFlags & 0x19L) != 0) {
          if(subjectViewModelIsContentReady) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }


        // read subjectViewModel.contentReady.get() ? View.VISIBLE : View.GONE
        subjectViewModelIsContentReadyViewVISIBLEViewGONE = ((subjectViewModelIsContentReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (subjectViewModel != null) {
          // read subjectViewModel.loading
          subjectViewModelLoading = subjectViewModel.getLoading();
        }
        updateRegistration(2, subjectViewModelLoading);


        // Likewise, a missing loading observable counts as false and sets the progress bar to
        // GONE.
        if (subjectViewModelLoading != null) {
          // read subjectViewModel.loading.get()
          subjectViewModelIsLoading = subjectViewModelLoading.get();
        }
        if((dirtyFlags & 0x1cL) != 0) {
          if(subjectViewModelIsLoading) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }


        // read subjectViewModel.loading.get() ? View.VISIBLE : View.GONE
        subjectViewModelLoadingViewVISIBLEViewGONE = ((subjectViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.progressBar.setVisibility(subjectViewModelLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.subjectList.setVisibility(subjectViewModelIsContentReadyViewVISIBLEViewGONE);
    }
    // Runs after this binding's own views are set, so the included header completes its pending
    // bindings in the same pass.
    executeBindingsOn(headerBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): subjectViewModel.contentReady
      flag 1 (0x2L): included empty view binding
      flag 2 (0x4L): subjectViewModel.loading
      flag 3 (0x8L): subjectViewModel
      flag 4 (0x10L): invalidateAll
      flag 5 (0x20L): subjectViewModel.loading.get() is false
      flag 6 (0x40L): subjectViewModel.loading.get() is true
      flag 7 (0x80L): subjectViewModel.contentReady.get() is false
      flag 8 (0x100L): subjectViewModel.contentReady.get() is true
    flag mapping end*/
}
