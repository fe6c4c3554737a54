/*
 * Abstract binding base for a profile header. It holds an avatar frame, background and user
 * images, a progress bar, name and role texts, and a bindable OnboardingProfileViewModel.
 * ProfileHeaderBinding supplies the views and implements setProfileViewModel, which stores the
 * view model and requests a rebind that sets the title, the name and the views' visibility from
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.onboarding.OnboardingProfileViewModel;

public abstract class ProfileImageBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAvatar;
    @NonNull
    public final ImageView imgBackground;
    @NonNull
    public final ImageView imgUserProfile;
    @NonNull
    public final ProgressBar prgLoading;
    @NonNull
    public final TextView txvName;
    @NonNull
    public final TextView txvRole;
    /**
     * setProfileViewModel writes this field and ProfileHeaderBinding.executeBindings reads it;
     * assigning it directly requests no rebind.
     */
    @Bindable
    public OnboardingProfileViewModel profileViewModel;

    public ProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout flAvatar,
                                  ImageView imgBackground,
                                  ImageView imgUserProfile,
                                  ProgressBar prgLoading,
                                  TextView txvName,
                                  TextView txvRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAvatar = flAvatar;
        this.imgBackground = imgBackground;
        this.imgUserProfile = imgUserProfile;
        this.prgLoading = prgLoading;
        this.txvName = txvName;
        this.txvRole = txvRole;
    }

    public abstract void setProfileViewModel(@Nullable OnboardingProfileViewModel profileViewModel);

}
