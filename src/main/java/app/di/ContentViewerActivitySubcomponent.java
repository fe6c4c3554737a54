/*
 * Declares an injector for ContentViewerActivity and a nested factory type that creates one such
 * injector per activity instance.
 */
package app.di;

import com.velvonor.main.views.content_viewer.ContentViewerActivity;
import dagger.android.AndroidInjector;

public interface ContentViewerActivitySubcomponent extends AndroidInjector<ContentViewerActivity> {
  interface ContentViewerActivitySubcomponentBuilder extends AndroidInjector.Factory<ContentViewerActivity> {
  }
}
