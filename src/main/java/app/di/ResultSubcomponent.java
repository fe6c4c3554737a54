/*
 * Declares an injector for ReleaseExerciseFragment and a factory type that creates one per
 * fragment instance.
 */
package app.di;

import app.faculty.release.ReleaseExerciseFragment;
import dagger.android.AndroidInjector;

public interface ResultSubcomponent extends AndroidInjector<ReleaseExerciseFragment> {
  interface ResultSubcomponentBuilder extends AndroidInjector.Factory<ReleaseExerciseFragment> {
  }
}
