/*
 * Turns a click on an exercise row into a call to the DppExerciseAdapter's launchAction with an
 * action id and a content id. Both kinds read the row at the stored position from the adapter's
 * exercises list. Kind 0 takes the action at the adapter's primaryActionIndex and kind 1 the
 * action at secondaryActionIndex. A null list, row, action list, action or id leaves the action id
 * empty and the content id null, and the launch is still made.
 */
package unnamed;

import android.view.View;

import app.faculty.DppExerciseAdapter;

import com.velvonor.main.data.model.assessment.DppActions;
import com.velvonor.main.data.model.assessment.DppExerciseData;

import java.util.List;

public final class DppPlanClickListener implements View.OnClickListener {
    /**
     * 0 selects the primary action slot and 1 the secondary one; any other value throws on click.
     */
    public final int kind;
    /**
     * Index into the adapter's exercises list, fixed when the listener is built; if the list has
     * shrunk below it by click time, List.get throws IndexOutOfBoundsException.
     */
    public final int position;
    /**
     * Must be a DppExerciseAdapter.ItemViewHolder, whose adapter field supplies the list, both
     * action indexes and launchAction.
     */
    public final Object holder;

    public DppPlanClickListener(int kind, int position, Object holder) {
        this.kind = kind;
        this.position = position;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Starts as an empty string rather than null, so launchAction never gets a null action id;
        // for example, a row whose actions list is null launches with "".
        String actionId = "";
        // Stays null when the exercises list or the row itself is null.
        String contentId = null;
        switch (this.kind) {
            case 0: {
                DppExerciseAdapter adapter = ((DppExerciseAdapter.ItemViewHolder) holder).adapter;
                List<DppExerciseData> exercises = adapter.exercises;
                if (exercises != null) {
                    DppExerciseData data = exercises.get(position);
                    if (data != null) {
                        List<DppActions> actions = data.getActions();
                        if (actions != null) {
                            // The slot index comes from the adapter, not from the row, so every
                            // row uses the same slot; a row with fewer actions than that index
                            // throws here.
                            DppActions action = actions.get(((DppExerciseAdapter.ItemViewHolder) holder).adapter.primaryActionIndex);
                            if (action != null) {
                                String id = action.getId();
                                if (id != null) {
                                    actionId = id;
                                }
                            }
                        }
                    }
                }
                // The same list and position are read again, so this is the same row as above, now
                // used for its content id.
                List<DppExerciseData> currentExercises = ((DppExerciseAdapter.ItemViewHolder) holder).adapter.exercises;
                if (currentExercises != null) {
                    DppExerciseData data = currentExercises.get(position);
                    if (data != null) {
                        contentId = data.getContentId();
                    }
                }
                adapter.launchAction(actionId, contentId);
                return;
            }
            case 1: {
                DppExerciseAdapter adapter = ((DppExerciseAdapter.ItemViewHolder) holder).adapter;
                List<DppExerciseData> exercises = adapter.exercises;
                if (exercises != null) {
                    DppExerciseData data = exercises.get(position);
                    if (data != null) {
                        List<DppActions> actions = data.getActions();
                        if (actions != null) {
                            // Same lookup as kind 0, but through secondaryActionIndex, so the two
                            // buttons of a row can send different action ids for the same content.
                            DppActions action = actions.get(((DppExerciseAdapter.ItemViewHolder) holder).adapter.secondaryActionIndex);
                            if (action != null) {
                                String id = action.getId();
                                if (id != null) {
                                    actionId = id;
                                }
                            }
                        }
                    }
                }
                List<DppExerciseData> currentExercises = ((DppExerciseAdapter.ItemViewHolder) holder).adapter.exercises;
                if (currentExercises != null) {
                    DppExerciseData data = currentExercises.get(position);
                    if (data != null) {
                        contentId = data.getContentId();
                    }
                }
                adapter.launchAction(actionId, contentId);
                return;
            }
            default:
                // Throwing null raises a NullPointerException for an unknown kind.
                throw null;
        }
    }
}
