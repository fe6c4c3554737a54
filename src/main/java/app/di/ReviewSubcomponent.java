/*
 * Declares an injector for OnboardingProfileFragment and a factory type that creates one per
 * fragment instance.
 */
package app.di;

import app.onboarding.OnboardingProfileFragment;
import dagger.android.AndroidInjector;

public interface ReviewSubcomponent extends AndroidInjector<OnboardingProfileFragment> {
  interface ReviewSubcomponentBuilder extends AndroidInjector.Factory<OnboardingProfileFragment> {
  }
}
