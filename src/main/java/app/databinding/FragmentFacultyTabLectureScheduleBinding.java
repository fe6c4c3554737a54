/*
 * Binds a tab and pager screen that has no binding expressions. The constructor picks up four
 * id-tagged views plus the root, and each binding pass only clears its dirty bits. setVariable
 * still reports success for variable id 17, but nothing here stores or reads that value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.faculty.schedule.LectureScheduleViewModel;

public class FragmentFacultyTabLectureScheduleBinding extends TabSpinnerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.resosir.R.id.spnrSubjects, 1);
    sViewsWithIds.put(com.resosir.R.id.imgSearch, 2);
    sViewsWithIds.put(com.resosir.R.id.pager, 3);
    sViewsWithIds.put(com.resosir.R.id.tab_layout, 4);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public FragmentFacultyTabLectureScheduleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root sits at 0, and the four ids mapped above fill 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentFacultyTabLectureScheduleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, so onFieldChange has nothing to observe and returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        , (android.widget.Spinner) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      // the variable is accepted but not bound in this layout
      LectureScheduleViewModel pagerViewModel = (LectureScheduleViewModel) variable;
    }
    else {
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
    synchronized(this) {
      // No view depends on a variable, so a pass only resets the flags; after it,
      // hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
