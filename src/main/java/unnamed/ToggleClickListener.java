/*
 * Pages the lecture planner on click: kind 0 asks the LecturePlannerFragment's view model for the
 * previous page and kind 1 asks it for the next page.
 */
package unnamed;

import android.view.View;

import app.lecture.planner.LecturePlannerFragment;

public final class ToggleClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 makes the click throw a NullPointerException through throw null.
     */
    public final int kind;
    public final Object fragment;

    public ToggleClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((LecturePlannerFragment) this.fragment).getViewModel().goToPreviousPage();
                return;
            case 1:
                ((LecturePlannerFragment) this.fragment).getViewModel().goToNextPage();
                return;
            default:
                throw null;
        }
    }
}
