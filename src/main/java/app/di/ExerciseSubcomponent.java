/*
 * Declares an injector for OnboardingEnrolFragment and a factory type that creates one per
 * fragment instance.
 */
package app.di;

import app.onboarding.OnboardingEnrolFragment;
import dagger.android.AndroidInjector;

public interface ExerciseSubcomponent extends AndroidInjector<OnboardingEnrolFragment> {
  interface ExerciseSubcomponentBuilder extends AndroidInjector.Factory<OnboardingEnrolFragment> {
  }
}
