/*
 * Declares an injector for AppUpdateActivity and a nested factory type that creates one such
 * injector per activity instance.
 */
package app.di;

import com.velvonor.main.views.more.AppUpdateActivity;
import dagger.android.AndroidInjector;

public interface AppUpdateActivitySubcomponent extends AndroidInjector<AppUpdateActivity> {
  interface AppUpdateActivitySubcomponentBuilder extends AndroidInjector.Factory<AppUpdateActivity> {
  }
}
