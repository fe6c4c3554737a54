/*
 * Declares an injector for NotesFragment and a factory type that creates one per fragment
 * instance.
 */
package app.di;

import app.assessment.solvedexample.NotesFragment;
import dagger.android.AndroidInjector;

public interface AssessmentSubcomponent extends AndroidInjector<NotesFragment> {
  interface AssessmentSubcomponentBuilder extends AndroidInjector.Factory<NotesFragment> {
  }
}
