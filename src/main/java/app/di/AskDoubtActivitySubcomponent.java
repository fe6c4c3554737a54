/*
 * Declares an injector for AskDoubtActivity and a nested factory type that creates one such
 * injector per activity instance.
 */
package app.di;

import com.velvonor.main.views.questions.AskDoubtActivity;
import dagger.android.AndroidInjector;

public interface AskDoubtActivitySubcomponent extends AndroidInjector<AskDoubtActivity> {
  interface AskDoubtActivitySubcomponentBuilder extends AndroidInjector.Factory<AskDoubtActivity> {
  }
}
