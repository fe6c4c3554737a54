/*
 * Fills a lecture card's three text views from one FacultyLecturesDashboard model. The model
 * arrives through setFacultyDashboard, either directly or through setVariable with id 8, which
 * sets a dirty bit and asks for a rebind. executeBindings later copies the class, formatted date
 * and batch strings into countText, dateText and titleText. All pending work lives in mDirtyFlags,
 * and every read or write of it happens under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FacultyLectureItemBinding extends FacultyLecturesBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Views looked up by id only; each id maps to its slot, 4 to 8, in the nine-entry array that
    // mapBindings fills from the inflated tree.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.resosir.R.id.rltRoot, 4);
    sViewsWithIds.put(com.resosir.R.id.imgArrow, 5);
    sViewsWithIds.put(com.resosir.R.id.lnrBatch, 6);
    sViewsWithIds.put(com.resosir.R.id.viewDot, 7);
    sViewsWithIds.put(com.resosir.R.id.txvAction, 8);
  }

  public FacultyLectureItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FacultyLectureItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed, so onFieldChange has no work and returns
    // false. Each cast must match the view type at its slot or the constructor throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[7]
        );
    this.cardView.setTag(null);
    this.titleText.setTag(null);
    this.countText.setTag(null);
    this.dateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough, because bit 0x2 alone already selects every text when the
        // pass tests mask 0x3.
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
    // 8 is the only id taken; any other id returns false, so the caller learns the variable was
    // not set here.
    if (8 == variableId) {
      setFacultyDashboard((com.velvonor.main.data.model.dashboard.FacultyLecturesDashboard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFacultyDashboard(@Nullable com.velvonor.main.data.model.dashboard.FacultyLecturesDashboard FacultyDashboard) {
    this.facultyDashboard = FacultyDashboard;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen in one locked step, so a setter racing with this pass sets a
      // fresh bit that leads to another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String facultyDashboardClasss = null;
    java.lang.String facultyDashboardBatch = null;
    com.velvonor.main.data.model.dashboard.FacultyLecturesDashboard facultyDashboard = this.facultyDashboard;
    boolean javaLangObjectNullBoolean = false;
    java.lang.String facultyDashboardFormattedDate = null;

    // Either bit refreshes the texts: right after construction the flags are 0x2, and 0x2 & 0x3 =
    // 0x2, so all three are written even with no model set.
    if ((dirtyFlags & 0x3L) != 0) {


      // read javaLangObjectNull
      javaLangObjectNullBoolean = (facultyDashboard) != (null);
      if ((dirtyFlags & 0x3L) != 0) {
        // A null model leaves the three strings null, and each text view is then given null text.
        if (javaLangObjectNullBoolean) {
          // read facultyDashboard.FormattedDate
          facultyDashboardFormattedDate = facultyDashboard.getFormattedDate();
          // read facultyDashboard.Class
          facultyDashboardClasss = facultyDashboard.getClasss();
          // read facultyDashboard.Batch
          facultyDashboardBatch = facultyDashboard.getBatch();
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, facultyDashboardClasss);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, facultyDashboardFormattedDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, facultyDashboardBatch);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): facultyDashboard
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
