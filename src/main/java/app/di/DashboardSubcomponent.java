/*
 * Declares an injector for ProfileFragment and a factory type that creates one per fragment.
 */
package app.di;

import app.di.views.ProfileFragment;
import dagger.android.AndroidInjector;

public interface DashboardSubcomponent extends AndroidInjector<ProfileFragment> {
  interface DashboardSubcomponentBuilder extends AndroidInjector.Factory<ProfileFragment> {
  }
}
