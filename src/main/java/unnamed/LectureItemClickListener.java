/*
 * Handles clicks on a lecture row of LearnerLecturePlannerAdapter, which reports them to the
 * LecturePlannerFragment held as the adapter's actions. Kind 1 moves the expanded-row marker kept
 * on the adapter's companion to the clicked row and sets the loading flag. Through the fragment's
 * adapter it then redraws the previously expanded row and the clicked one, records the clicked row
 * as selected, and asks the fragment's view model to load contents for the lecture's id. Kind 0
 * works through the same holder, list and position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.lecture.planner.LearnerLecturePlannerAdapter;
import app.lecture.planner.LecturePlannerFragment;
import app.lecture.planner.LecturePlannerViewModel;

import com.velvonor.main.data.model.classroom.LectureEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LectureItemClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick the branch; any other value throws on click.
     */
    public final int kind;
    /**
     * Index into the adapter's lectures list captured at bind time; it can differ from the
     * holder's live adapter position if rows moved since.
     */
    public final int position;
    /**
     * Must be a LearnerLecturePlannerAdapter.LectureViewHolder; its adapter supplies the actions
     * and the lectures.
     */
    public final Object holder;

    public LectureItemClickListener(int kind, int position, Object holder) {
        this.kind = kind;
        this.position = position;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LearnerLecturePlannerAdapter learnerLecturePlannerAdapter = ((LearnerLecturePlannerAdapter.LectureViewHolder) this.holder).getAdapter();
                LearnerLecturePlannerAdapter.PlannerActions actions = learnerLecturePlannerAdapter.getActions();
                // With no actions set on the adapter, this kind does nothing at all.
                if (actions != null) {
                    ArrayList<LectureEntity> arrayList = learnerLecturePlannerAdapter.getLectures();
                    if (arrayList != null) {
                        LectureEntity lectureEntity = arrayList.get(this.position);
                        if (lectureEntity != null) {
                            lectureEntity.getChapterId();
                        }
                    }
                    ((LearnerLecturePlannerAdapter.LectureViewHolder) this.holder).getAdapterPosition();
                    LecturePlannerFragment lecturePlannerFragment = (LecturePlannerFragment) actions;
                }
                return;
            }
            case 1: {
                // Read before being overwritten so the old expanded row can be redrawn below; -1
                // is taken to mean there was no earlier row, and that redraw is skipped.
                int previousPosition = LearnerLecturePlannerAdapter.Companion.getExpandedPosition();
                // Expanded position and loading flag live on the companion, so every adapter
                // instance shares them.
                LearnerLecturePlannerAdapter.Companion.setExpandedPosition(((LearnerLecturePlannerAdapter.LectureViewHolder) this.holder).getAdapterPosition());
                LearnerLecturePlannerAdapter.Companion.setExpandedLoading(true);
                LearnerLecturePlannerAdapter.LectureViewHolder lectureViewHolder = (LearnerLecturePlannerAdapter.LectureViewHolder) this.holder;
                LearnerLecturePlannerAdapter.PlannerActions actions2 = lectureViewHolder.getAdapter().getActions();
                // These companion values are changed even when actions is null; in that case
                // nothing is redrawn, selected or loaded.
                if (actions2 != null) {
                    // The live position drives selection and redraws, while the lecture id below
                    // comes from the stored position.
                    int adapterPosition2 = lectureViewHolder.getAdapterPosition();
                    ArrayList<LectureEntity> arrayList2 = ((LearnerLecturePlannerAdapter.LectureViewHolder) this.holder).getAdapter().getLectures();
                    String str2 = null;
                    if (arrayList2 != null) {
                        LectureEntity lectureEntity = arrayList2.get(this.position);
                        if (lectureEntity != null) {
                            str2 = lectureEntity.getId();
                        }
                    }
                    // The actions object must be a LecturePlannerFragment, otherwise this cast
                    // throws ClassCastException.
                    LecturePlannerFragment lecturePlannerFragment = (LecturePlannerFragment) actions2;
                    // For example, if row 2 was expanded and row 5 is clicked, row 2 is redrawn,
                    // then row 5 after setSelectedPosition(5).
                    if (previousPosition != -1) {
                        RecyclerView.Adapter adapter = lecturePlannerFragment.getAdapter();
                        if (adapter != null) {
                            adapter.notifyItemChanged(previousPosition);
                        }
                    }
                    // Selection is stored before the clicked row is redrawn, so that redraw
                    // happens after the new selection is recorded.
                    lecturePlannerFragment.setSelectedPosition(adapterPosition2);
                    RecyclerView.Adapter adapter2 = lecturePlannerFragment.getAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyItemChanged(adapterPosition2);
                    }
                    LecturePlannerViewModel lecturePlannerViewModel = lecturePlannerFragment.viewModel;
                    // viewModel is a Kotlin lateinit property; if it was never set, the intrinsic
                    // throws UninitializedPropertyAccessException and the throw null after it is
                    // never reached.
                    if (lecturePlannerViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // str2 is null when the lectures list or the lecture is missing, and it is
                    // passed to loadToc unchanged.
                    lecturePlannerViewModel.loadToc(str2);
                }
                return;
            }
            default:
                throw null;
        }
    }
}
