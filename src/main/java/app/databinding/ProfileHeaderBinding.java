/*
 * Concrete binding for an onboarding profile header that fills ProfileImageBinding's views from an
 * OnboardingProfileViewModel. executeBindings reads three inputs: the profile LiveData (local
 * field 0) gives the name text, the loading ObservableBoolean (local field 1) switches between the
 * progress bar and the content views, and isFaculty chooses the title string. Each input has its
 * own dirty bit, and masks limit each pass to the work whose inputs changed, so toggling the
 * loading flag leaves the texts untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvonor.main.data.model.profile.ProfileData;
import com.resosir.R;

import app.onboarding.OnboardingProfileViewModel;

public class ProfileHeaderBinding extends ProfileImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 0x1 means the profile LiveData changed, 0x2 the loading flag, 0x4 a new view model and
     * 0x8 a full invalidation. invalidateAll replaces the constructor's -1.
     */
    public long dirtyFlags;
    @NonNull
    public final RelativeLayout rltRoot;
    @NonNull
    public final TextView txvTitle;

    public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    // Receives the views collected by mapBindings
    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slots 0 and 1, for the profile LiveData and
        // the loading flag.
        super(bindingComponent, root, 2,
                (FrameLayout) bindings[3], (ImageView) bindings[5], (ImageView) bindings[7], (ProgressBar) bindings[6],
                (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -0x1L;
        this.flAvatar.setTag(null);
        this.imgBackground.setTag(null);
        this.rltRoot = (RelativeLayout) bindings[0];
        this.rltRoot.setTag(null);
        this.txvTitle = (TextView) bindings[4];
        this.txvTitle.setTag(null);
        this.prgLoading.setTag(null);
        this.txvName.setTag(null);
        this.txvRole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        // Only imgUserProfile is looked up by id; mapBindings fills every other slot from the
        // layout's binding tags, which the constructor then clears.
        viewsWithIds.put(R.id.imgUserProfile, 7);
    }

    @Override
    public void setProfileViewModel(@Nullable OnboardingProfileViewModel profileViewModel) {
        this.profileViewModel = profileViewModel;
        synchronized(this) {
            // 0x4 is part of all three masks, so a new view model refreshes the name, the
            // visibilities and the title.
            this.dirtyFlags = this.dirtyFlags | 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public final boolean onIsLoadingChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags = dirtyFlags | 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onProfileDataChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags = dirtyFlags | 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLoc;
        synchronized(this) {
            dirtyFlagsLoc = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingProfileViewModel profileViewModel = this.profileViewModel;
        int loading = 0;
        String profileName;
        int contentVisibility;
        String title;
        // 0xf is the union of every input bit, so when none is set nothing is read or written.
        if ((dirtyFlagsLoc & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 or 0x8, because the name depends on the profile LiveData and on
            // which view model supplies it. Example: flags of 0x1 alone pass this mask but neither
            // 0xe nor 0xc.
            if ((dirtyFlagsLoc & 0xdL) != 0) {
                LiveData profileData;
                if (profileViewModel != null) {
                    profileData = profileViewModel.getProfileData();
                }
                else profileData = null;
                // Slot 0 then watches the current LiveData; passing null drops the old observer
                // once the view model is gone.
                updateLiveDataRegistration(0, profileData);
                ProfileData profile;
                if (profileData != null) {
                    profile = (ProfileData) profileData.getValue();
                }
                else profile = null;
                // A missing view model, LiveData value or profile each yield a null name.
                profileName = ((profile != null) ? profile.getName() : null);
            }
            else profileName = null;

            // 0xe is 0x2, 0x4 or 0x8, the bits under which the loading flag may have changed.
            if ((dirtyFlagsLoc & 0xeL) != 0) {
                ObservableBoolean isLoading;
                if (profileViewModel != null) {
                    isLoading = profileViewModel.getLoading();
                }
                else isLoading = null;
                updateRegistration(1, isLoading);
                // A null flag counts as not loading, so the content views show and the progress
                // bar is gone.
                boolean profileViewModelLoading = isLoading != null ? isLoading.get() : false;

                if ((dirtyFlagsLoc & 0xeL) != 0) {
                    if (profileViewModelLoading) {
                        dirtyFlagsLoc |= 0x20L | 0x200L;
                    }
                    else {
                        dirtyFlagsLoc |= 0x10L | 0x100L;
                    }
                }
                // While loading only the progress bar is shown
                contentVisibility = profileViewModelLoading ? View.GONE : View.VISIBLE;
                loading = profileViewModelLoading ? View.VISIBLE : View.GONE;
            }
            else {
                contentVisibility = 0;
                loading = 0;
            }

            // 0xc is only 0x4 or 0x8. isFaculty is not observed, so a change in it appears only
            // after a new view model is set or everything is invalidated.
            if ((dirtyFlagsLoc & 0xcL) != 0) {
                boolean isFaculty = false;
                if (profileViewModel != null) {
                    isFaculty = profileViewModel.isFaculty();
                }
                if ((dirtyFlagsLoc & 0xcL) != 0) {
                    if (isFaculty) {
                        dirtyFlagsLoc |= 0x80L;
                    }
                    else {
                        dirtyFlagsLoc |= 0x40L;
                    }
                }
                // Example: an isFaculty of true picks lbl_onboaring_profile_faculty and false
                // picks lbl_onboaring_profile. A null view model counts as false.
                title = this.txvTitle.getResources().getString(isFaculty ? R.string.lbl_onboaring_profile_faculty : R.string.lbl_onboaring_profile);
            }
            else title = null;
        }
        else {
            title = null;
            profileName = null;
            contentVisibility = 0;
        }
        // The setters reuse each mask from the read phase, so a view is written only when its
        // value was computed in this pass.
        if ((dirtyFlagsLoc & 0xeL) != 0) {
            this.flAvatar.setVisibility(contentVisibility);
            this.imgBackground.setVisibility(contentVisibility);
            this.txvTitle.setVisibility(contentVisibility);
            this.prgLoading.setVisibility(loading);
            this.txvName.setVisibility(contentVisibility);
            this.txvRole.setVisibility(contentVisibility);
        }
        if ((dirtyFlagsLoc & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.txvTitle, title);
        }
        if ((dirtyFlagsLoc & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.txvName, profileName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in every mask, so the next pass rebuilds all the views.
            dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                MutableLiveData profileData = (MutableLiveData) object;
                // Both handlers react only to field id 0 and return false for any other id, which
                // requests no rebind.
                return onProfileDataChanged(fieldId);
            case 1:
                ObservableBoolean isLoading = (ObservableBoolean) object;
                return onIsLoadingChanged(fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setProfileViewModel((OnboardingProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
