/*
 * Declares an injector for QuestionsFragment and a factory type that creates one per fragment
 * instance.
 */
package app.di;

import app.doubt.ask.QuestionsFragment;
import dagger.android.AndroidInjector;

public interface ProfileSubcomponent extends AndroidInjector<QuestionsFragment> {
  interface ProfileSubcomponentBuilder extends AndroidInjector.Factory<QuestionsFragment> {
  }
}
