/*
 * Declares an injector for AssessmentAttemptHybridActivity; its nested factory type, given one
 * activity instance, creates the AndroidInjector for it.
 */
package app.di;

import com.velvonor.main.views.assessment.AssessmentAttemptHybridActivity;
import dagger.android.AndroidInjector;

public interface AssessmentAttemptHybridActivitySubcomponent extends AndroidInjector<AssessmentAttemptHybridActivity> {
  interface AssessmentAttemptHybridActivitySubcomponentBuilder extends AndroidInjector.Factory<AssessmentAttemptHybridActivity> {
  }
}
