/*
 * Declares an injector for AssessmentAttemptNativeActivity; its nested factory type, given one
 * activity instance, creates the AndroidInjector for it.
 */
package app.di;

import com.velvonor.main.views.assessment.AssessmentAttemptNativeActivity;
import dagger.android.AndroidInjector;

public interface AssessmentAttemptNativeActivitySubcomponent extends AndroidInjector<AssessmentAttemptNativeActivity> {
  interface AssessmentAttemptNativeActivitySubcomponentBuilder extends AndroidInjector.Factory<AssessmentAttemptNativeActivity> {
  }
}
