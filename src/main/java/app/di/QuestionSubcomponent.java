/*
 * Declares an injector for OnboardingTutorialFragment and a factory type that creates one per
 * fragment instance.
 */
package app.di;

import app.onboarding.OnboardingTutorialFragment;
import dagger.android.AndroidInjector;

public interface QuestionSubcomponent extends AndroidInjector<OnboardingTutorialFragment> {
  interface QuestionSubcomponentBuilder extends AndroidInjector.Factory<OnboardingTutorialFragment> {
  }
}
