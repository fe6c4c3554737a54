/*
 * Declares an injector for AssessmentScorecardActivity; its nested factory type creates the
 * AndroidInjector for one given activity instance.
 */
package app.di;

import com.velvonor.main.views.assessment.AssessmentScorecardActivity;
import dagger.android.AndroidInjector;

public interface AssessmentScorecardActivitySubcomponent extends AndroidInjector<AssessmentScorecardActivity> {
  interface AssessmentScorecardActivitySubcomponentBuilder extends AndroidInjector.Factory<AssessmentScorecardActivity> {
  }
}
