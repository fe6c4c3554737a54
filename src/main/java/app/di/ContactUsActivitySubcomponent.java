/*
 * Declares an injector for ContactUsActivity and a nested factory type that creates one such
 * injector per activity instance.
 */
package app.di;

import com.velvonor.main.views.more.ContactUsActivity;
import dagger.android.AndroidInjector;

public interface ContactUsActivitySubcomponent extends AndroidInjector<ContactUsActivity> {
  interface ContactUsActivitySubcomponentBuilder extends AndroidInjector.Factory<ContactUsActivity> {
  }
}
