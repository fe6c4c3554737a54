/*
 * Starts an assessment attempt from a click by handing the fragment held by an
 * InstructionDataObserver the id of an AssessmentActionsDataEntity. Kinds 0 and 1 take the same
 * path: get the fragment, read the id if the entity is present, then call startAttempt.
 */
package unnamed;

import android.view.View;

import app.assessment.attempt.AssessmentInstructionFragment;
import app.assessment.attempt.InstructionDataObserver;

import com.velvonor.main.data.model.assessment.AssessmentActionsDataEntity;

public final class AssessmentActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; only 0 and 1 are handled, and any other value makes the click
     * throw.
     */
    public final int kind;
    /**
     * Must be an InstructionDataObserver, but the cast runs only on click, so a wrong type fails
     * then rather than at construction.
     */
    public final Object observer;
    /**
     * Either null or an AssessmentActionsDataEntity; a null entity makes startAttempt receive a
     * null id.
     */
    public final Object action;

    public AssessmentActionClickListener(int kind, Object observer, Object action) {
        this.kind = kind;
        this.observer = observer;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null when no action was given, and startAttempt is still called with it.
        String str = null;
        switch (this.kind) {
            case 0:
                AssessmentInstructionFragment assessmentInstructionFragment = ((InstructionDataObserver) this.observer).getFragment();
                AssessmentActionsDataEntity assessmentActionsDataEntity = (AssessmentActionsDataEntity) this.action;
                if (assessmentActionsDataEntity != null) {
                    str = assessmentActionsDataEntity.getId();
                }
                assessmentInstructionFragment.startAttempt(str);
                return;
            case 1:
                AssessmentInstructionFragment assessmentInstructionFragment2 = ((InstructionDataObserver) this.observer).getFragment();
                AssessmentActionsDataEntity assessmentActionsDataEntity2 = (AssessmentActionsDataEntity) this.action;
                if (assessmentActionsDataEntity2 != null) {
                    str = assessmentActionsDataEntity2.getId();
                }
                assessmentInstructionFragment2.startAttempt(str);
                return;
            default:
                // Throwing null raises a NullPointerException, so an unknown kind fails at the
                // click instead of being ignored.
                throw null;
        }
    }
}
