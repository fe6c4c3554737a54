/*
 * Declares an injector for PracticeFragment and a factory type that creates one per fragment
 * instance.
 */
package app.di;

import app.assessment.PracticeFragment;
import dagger.android.AndroidInjector;

public interface CourseDetailSubcomponent extends AndroidInjector<PracticeFragment> {
  interface CourseDetailSubcomponentBuilder extends AndroidInjector.Factory<PracticeFragment> {
  }
}
