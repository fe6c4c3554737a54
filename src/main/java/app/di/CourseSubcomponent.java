/*
 * Declares an injector for MyQuestionsFragment and a factory type that creates one per fragment
 * instance.
 */
package app.di;

import app.doubt.ask.MyQuestionsFragment;
import dagger.android.AndroidInjector;

public interface CourseSubcomponent extends AndroidInjector<MyQuestionsFragment> {
  interface CourseSubcomponentBuilder extends AndroidInjector.Factory<MyQuestionsFragment> {
  }
}
