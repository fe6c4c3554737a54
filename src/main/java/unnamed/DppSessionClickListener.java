/*
 * Turns a click on an unattempted row of the DppAdapter into a call to startAction with an action
 * id and a content id. Both kinds read the row at the stored position from the adapter's items
 * list. Kind 0 takes the action at the adapter's primaryActionIndex and kind 1 the action at
 * secondaryActionIndex. When any step of that chain is null, the action id stays empty and the
 * content id null, and startAction is still called.
 */
package unnamed;

import android.view.View;

import app.assessment.DppAdapter;

import com.velvonor.main.data.model.assessment.DppActions;
import com.velvonor.main.data.model.assessment.DppExerciseData;

import java.util.List;

public final class DppSessionClickListener implements View.OnClickListener {
    /**
     * 0 uses the primary action slot and 1 the secondary; other values throw when clicked.
     */
    public final int kind;
    /**
     * Row index into the adapter's items list, captured at construction; a list that has since
     * become shorter makes List.get throw IndexOutOfBoundsException.
     */
    public final int position;
    /**
     * Must be a DppAdapter.UnattemptedViewHolder; its adapter gives the items, the action indexes
     * and startAction.
     */
    public final Object holder;

    public DppSessionClickListener(int kind, int position, Object holder) {
        this.kind = kind;
        this.position = position;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Empty rather than null, so startAction always gets a non-null action id, for example ""
        // when the row has no actions list.
        String actionId = "";
        // Left null if the items list or the row is null.
        String contentId = null;
        switch (this.kind) {
            case 0: {
                DppAdapter adapter = ((DppAdapter.UnattemptedViewHolder) holder).adapter;
                List<DppExerciseData> items = adapter.items;
                if (items != null) {
                    DppExerciseData data = items.get(position);
                    if (data != null) {
                        List<DppActions> actions = data.getActions();
                        if (actions != null) {
                            // One adapter-wide slot index applies to every row, so a row with too
                            // few actions throws IndexOutOfBoundsException here.
                            DppActions action = actions.get(((DppAdapter.UnattemptedViewHolder) holder).adapter.primaryActionIndex);
                            if (action != null) {
                                String id = action.getId();
                                if (id != null) {
                                    actionId = id;
                                }
                            }
                        }
                    }
                }
                // Reads the same position from the same list again, giving the row used above,
                // this time for its content id.
                List<DppExerciseData> currentItems = ((DppAdapter.UnattemptedViewHolder) holder).adapter.items;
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
                DppAdapter adapter = ((DppAdapter.UnattemptedViewHolder) holder).adapter;
                List<DppExerciseData> items = adapter.items;
                if (items != null) {
                    DppExerciseData data = items.get(position);
                    if (data != null) {
                        List<DppActions> actions = data.getActions();
                        if (actions != null) {
                            // Mirrors kind 0 through secondaryActionIndex, so each button of a row
                            // can start a different action on the same content.
                            DppActions action = actions.get(((DppAdapter.UnattemptedViewHolder) holder).adapter.secondaryActionIndex);
                            if (action != null) {
                                String id = action.getId();
                                if (id != null) {
                                    actionId = id;
                                }
                            }
                        }
                    }
                }
                List<DppExerciseData> currentItems = ((DppAdapter.UnattemptedViewHolder) holder).adapter.items;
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
                // Throwing null gives a NullPointerException for any kind besides 0 and 1.
                throw null;
        }
    }
}
