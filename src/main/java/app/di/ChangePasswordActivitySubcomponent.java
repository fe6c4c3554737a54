/*
 * Declares an injector for ChangePasswordActivity and a nested factory type that creates one such
 * injector per activity instance.
 */
package app.di;

import com.velvonor.main.views.more.ChangePasswordActivity;
import dagger.android.AndroidInjector;

public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
  interface ChangePasswordActivitySubcomponentBuilder extends AndroidInjector.Factory<ChangePasswordActivity> {
  }
}
