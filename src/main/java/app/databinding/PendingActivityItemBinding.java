/*
 * Shows a pending-activity card: the title of a PendingActivitiesData model goes into countText
 * and its faculty name into dateText. The model arrives through setPendingActivities or
 * setVariable with id 8. Each setter sets a bit in mDirtyFlags under the object's lock.
 * executeBindings snapshots and clears those bits before writing the two texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PendingActivityItemBinding extends PendingActivitiesBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.resosir.R.id.rltRoot, 3);
    sViewsWithIds.put(com.resosir.R.id.imgArrow, 4);
    sViewsWithIds.put(com.resosir.R.id.txvAction, 5);
  }

  public PendingActivityItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the ids mapped above fill slots 3 to 5, and the rest hold the root card and two
    // TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PendingActivityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.cardView.setTag(null);
    this.countText.setTag(null);
    this.dateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full invalidate here, and no code in this class sets 0x2, so the masks
        // below test 0x5 = 0x1 | 0x4.
        mDirtyFlags = 0x4L;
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
    if (6 == variableId) {
      // the variable is accepted but not bound in this layout
      Boolean viewModel = (Boolean) variable;
    }
    else if (8 == variableId) {
      setPendingActivities((com.velvonor.main.data.model.dashboard.PendingActivitiesData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPendingActivities(@Nullable com.velvonor.main.data.model.dashboard.PendingActivitiesData PendingActivities) {
    this.pendingActivities = PendingActivities;
    synchronized(this) {
      // OR keeps any invalidate bit that is already pending.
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags in one locked step means a setter that races with this pass
      // sets a fresh bit, which triggers its own pass.
      mDirtyFlags = 0;
    }
    java.lang.String pendingActivitiesFacultyName = null;
    com.velvonor.main.data.model.dashboard.PendingActivitiesData pendingActivities = this.pendingActivities;
    boolean javaLangObjectNullBoolean = false;
    java.lang.String pendingActivitiesTitle = null;

    // Either bit triggers the refresh: after only setPendingActivities, the flags are 0x1, and 0x1
    // & 0x5 = 0x1, which is nonzero.
    if ((dirtyFlags & 0x5L) != 0) {


      // read javaLangObjectNull
      javaLangObjectNullBoolean = (pendingActivities) != (null);
      if ((dirtyFlags & 0x5L) != 0) {
        // A null model leaves both strings null, so both text views are set to null text.
        if (javaLangObjectNullBoolean) {
          // read pendingActivities.FacultyName
          pendingActivitiesFacultyName = pendingActivities.getFacultyName();
          // read pendingActivities.Title
          pendingActivitiesTitle = pendingActivities.getTitle();
        }
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, pendingActivitiesTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, pendingActivitiesFacultyName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pendingActivities
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
