package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;

/**
 * Shows one of two views according to login state. When pagerViewModel.isFaculty() is true,
 * contentLayout is VISIBLE and subjectSpinner is GONE. When it is false, or the view model is
 * null, the two are reversed.
 */
public class FilterPagerBinding extends SpinnerPagerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.resosir.R.id.rltFilter, 3);
    sViewsWithIds.put(com.resosir.R.id.txvSubject, 4);
    sViewsWithIds.put(com.resosir.R.id.txvBatch, 5);
    sViewsWithIds.put(com.resosir.R.id.imgSearch, 6);
    sViewsWithIds.put(com.resosir.R.id.pager, 7);
    sViewsWithIds.put(com.resosir.R.id.tab_layout, 8);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public FilterPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses 9 slots: the root at 0, the two tagged views at 1 and 2, and the six ids above at 3 to
    // 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FilterPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.Spinner) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.subjectSpinner.setTag(null);
    setRootTag(root);
    // Flag 0x2 passes mask 0x3, so the first pass sets both visibilities.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (17 == variableId) {
      setPagerViewModel((app.doubt.ask.SubjectSelectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPagerViewModel(@Nullable app.doubt.ask.SubjectSelectionViewModel PagerViewModel) {
    this.pagerViewModel = PagerViewModel;
    synchronized(this) {
      // 0x1 is the view model bit. Together with invalidateAll's 0x2 it forms the 0x3 mask that
      // gates all work in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // isFaculty() is a plain call, not an observable, so nothing is registered. A login change
    // only shows after setPagerViewModel or invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int pagerViewModelIsFacultyViewGONEViewVISIBLE = 0;
    BaseViewModel pagerViewModel = this.pagerViewModel;
    int pagerViewModelIsFacultyViewVISIBLEViewGONE = 0;
    boolean pagerViewModelIsFaculty = false;

    if ((dirtyFlags & 0x3L) != 0) {


      // A null view model leaves isFaculty false, which gives the learner's arrangement.
      if (pagerViewModel != null) {
        // read pagerViewModel.isFaculty()
        pagerViewModelIsFaculty = pagerViewModel.isFaculty();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(pagerViewModelIsFaculty) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }


      // read pagerViewModel.isFaculty() ? View.GONE : View.VISIBLE
      pagerViewModelIsFacultyViewGONEViewVISIBLE = ((pagerViewModelIsFaculty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // read pagerViewModel.isFaculty() ? View.VISIBLE : View.GONE
      pagerViewModelIsFacultyViewVISIBLEViewGONE = ((pagerViewModelIsFaculty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The two values are always opposites, so exactly one of the two views is visible after each
      // pass.
      this.contentLayout.setVisibility(pagerViewModelIsFacultyViewVISIBLEViewGONE);
      this.subjectSpinner.setVisibility(pagerViewModelIsFacultyViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pagerViewModel
      flag 1 (0x2L): invalidateAll
      flag 2 (0x4L): pagerViewModel.isFaculty() is false
      flag 3 (0x8L): pagerViewModel.isFaculty() is true
      flag 4 (0x10L): pagerViewModel.isFaculty() is false
      flag 5 (0x20L): pagerViewModel.isFaculty() is true
    flag mapping end*/
}
