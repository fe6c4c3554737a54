/*
 * Fills two text views, a batch line and a program line, from a profile LiveData held by an
 * onboarding view model. setProfile sets bit 0x2 and requests a rebind. executeBindings then reads
 * the model's LiveData, registers it in observed slot 0 and formats its current value into two
 * string resources. When that LiveData later emits, onFieldChange sets bit 0x1, which makes the
 * next pass re-read the value, so the text follows the data without another setProfile call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.onboarding.OnboardingEnrolBatchViewModel;
import com.velvonor.main.data.model.profile.ProfileData;
import com.resosir.R;

public class LearnerProfileBindingImpl extends LearnerProfileBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Three views are found by id, in slots 3 to 5; slots 0 to 2, the scroll view, the program
    // text and the name text, are found through binding tags.
    sViewsWithIds.put(R.id.viewColor, 3);
    sViewsWithIds.put(R.id.imgGraph, 4);
    sViewsWithIds.put(R.id.rltNext, 5);
  }

  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final TextView programView;

  public LearnerProfileBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LearnerProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields and reserves slot 0 for the profile LiveData.
    super(bindingComponent, root, 1,
        (ImageView) bindings[4],
        (RelativeLayout) bindings[5],
        (TextView) bindings[2],
        (View) bindings[3]);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.programView = (TextView) bindings[1];
    this.programView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-refresh bit; with the 0x7 mask it forces a pass that also registers the
      // LiveData.
      mDirtyFlags = 0x4L;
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
    // 17 is the only accepted variable id; anything else returns false without touching the
    // binding.
    if (17 == variableId) {
      setProfile((OnboardingEnrolBatchViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfile(@Nullable OnboardingEnrolBatchViewModel profile) {
    this.profile = profile;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the only observed field, so its change events go to the LiveData handler;
        // events for other slots return false.
        MutableLiveData<ProfileData> profileData = (MutableLiveData<ProfileData>) object;
        return onChangeProfileProfileData(fieldId);
    }
    return false;
  }

  public final boolean onChangeProfileProfileData(int fieldId) {
    // fieldId 0 means the whole observed object changed, which is how a LiveData emission arrives;
    // only that case marks bit 0x1 and returns true so a rebind is scheduled.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnboardingEnrolBatchViewModel profile = this.profile;
    LiveData<ProfileData> profileProfileData = null;
    com.velvonor.main.data.model.profile.ProfileData profileProfileDataGetValue = null;
    java.lang.String profileProfileDataFirstBatchName = null;
    java.lang.String profileProfileDataFirstProgramLabel = null;
    java.lang.String nameViewResourcesGetStringLblBatchLearner0 = null;
    java.lang.String programViewResourcesGetStringLblProgramLearner1 = null;

    if ((dirtyFlags & 0x7L) != 0) {



      if (profile != null) {
        // read profile.profileData
        profileProfileData = profile.getProfileData();
      }
      // Registering on every pass moves the observer to whatever LiveData the model holds now;
      // passing null drops any earlier observation, so a null model stops driving the text.
      updateLiveDataRegistration(0, profileProfileData);


      if (profileProfileData != null) {
        // read profile.profileData.getValue()
        profileProfileDataGetValue = profileProfileData.getValue();
      }


      // With no profile, no LiveData or no current value, both names stay null, but the formatting
      // below still runs and both views are still written. Example: if the batch resource holds
      // one %s and the batch name is A1, the name view shows that resource text with A1 in place
      // of %s.
      if (profileProfileDataGetValue != null) {
        // read profile.profileData.getValue().firstBatchName
        profileProfileDataFirstBatchName = profileProfileDataGetValue.getFirstBatchName();
        // read profile.profileData.getValue().firstProgramLabel
        profileProfileDataFirstProgramLabel = profileProfileDataGetValue.getFirstProgramLabel();
      }
        // read @string/lbl_batch_learner
        nameViewResourcesGetStringLblBatchLearner0 = nameView.getResources().getString(R.string.lbl_batch_learner);
        // read @string/lbl_program_learner
        programViewResourcesGetStringLblProgramLearner1 = programView.getResources().getString(R.string.lbl_program_learner);

      // read String.format(@string/lbl_batch_learner, profile.profileData.getValue().firstBatchName)
      nameViewResourcesGetStringLblBatchLearner0 = String.format(nameViewResourcesGetStringLblBatchLearner0, profileProfileDataFirstBatchName);
      // read String.format(@string/lbl_program_learner, profile.profileData.getValue().firstProgramLabel)
      programViewResourcesGetStringLblProgramLearner1 = String.format(programViewResourcesGetStringLblProgramLearner1, profileProfileDataFirstProgramLabel);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // Both views are written on every pass that gets past the mask, so a LiveData emission
      // rewrites both lines even if only one name changed.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programView, programViewResourcesGetStringLblProgramLearner1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameViewResourcesGetStringLblBatchLearner0);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): profile.profileData
      flag 1 (0x2L): profile
      flag 2 (0x4L): null
  flag mapping end*/
}
