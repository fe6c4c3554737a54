/*
 * Turns a click on an attempted row of the DppAdapter into a call to startAction with an action id
 * and a content id. Both kinds look up the row at the stored position in the adapter's items list.
 * Kind 0 uses the adapter's primaryActionIndex to pick the action and kind 1 uses
 * secondaryActionIndex. A null anywhere along that path leaves the action id as "" and the content
 * id as null, and startAction still runs.
 */
package unnamed;

import android.view.View;

import app.assessment.DppAdapter;

import com.velvonor.main.data.model.assessment.DppActions;
import com.velvonor.main.data.model.assessment.DppExerciseData;

import java.util.List;

public final class DppStepClickListener implements View.OnClickListener {
    /**
     * 0 picks the primary action slot, 1 the secondary; any other value throws on the click.
     */
    public final int kind;
    /**
     * Items index fixed when the listener is built; if the list has shrunk past it, List.get
     * throws IndexOutOfBoundsException at click time.
     */
    public final int position;
    /**
     * Must be a DppAdapter.AttemptedViewHolder, which exposes the adapter holding the items, the
     * action indexes and startAction.
     */
    public final Object holder;

    public DppStepClickListener(int kind, int position, Object holder) {
        this.kind = kind;
        this.position = position;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Initialised to "" so startAction never sees a null action id; a row with a null id keeps
        // "".
        String actionId = "";
        // Remains null when either the items list or the row is null.
        String contentId = null;
        switch (this.kind) {
            case 0: {
                DppAdapter adapter = ((DppAdapter.AttemptedViewHolder) holder).adapter;
                List<DppExerciseData> items = adapter.items;
                if (items != null) {
                    DppExerciseData data = items.get(position);
                    if (data != null) {
                        List<DppActions> actions = data.getActions();
                        if (actions != null) {
                            // The slot index is shared by all rows through the adapter, so a row
                            // with fewer actions than that index throws here.
                            DppActions action = actions.get(((DppAdapter.AttemptedViewHolder) holder).adapter.primaryActionIndex);
                            if (action != null) {
                                String id = action.getId();
                                if (id != null) {
                                    actionId = id;
                                }
                            }
                        }
                    }
                }
                // Second read of the same list at the same position, giving the same row, here for
                // its content id.
                List<DppExerciseData> currentItems = ((DppAdapter.AttemptedViewHolder) holder).adapter.items;
                if (currentItems != null) {
                    DppExerciseData data = currentItems.get(position);
                    if (data != null) {
                        contentId = data.getContentId();
                    }
                }
                adapter.startAction(actionId, contentId);
                return;
            }
            case 1: {
                DppAdapter adapter = ((DppAdapter.AttemptedViewHolder) holder).adapter;
                List<DppExerciseData> items = adapter.items;
                if (items != null) {
                    DppExerciseData data = items.get(position);
                    if (data != null) {
                        List<DppActions> actions = data.getActions();
                        if (actions != null) {
                            // Same steps as kind 0, but through secondaryActionIndex, so a row's
                            // two buttons send the same content with different action ids.
                            DppActions action = actions.get(((DppAdapter.AttemptedViewHolder) holder).adapter.secondaryActionIndex);
                            if (action != null) {
                                String id = action.getId();
                                if (id != null) {
                                    actionId = id;
                                }
                            }
                        }
                    }
                }
                List<DppExerciseData> currentItems = ((DppAdapter.AttemptedViewHolder) holder).adapter.items;
                if (currentItems != null) {
                    DppExerciseData data = currentItems.get(position);
                    if (data != null) {
                        contentId = data.getContentId();
                    }
                }
                adapter.startAction(actionId, contentId);
                return;
            }
            default:
                // Throwing null raises a NullPointerException for an unhandled kind.
                throw null;
        }
    }
}
