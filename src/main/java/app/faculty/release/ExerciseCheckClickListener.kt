/*
 * Toggles a question's id in the adapter's checkedIds when its row is clicked, for
 * ExerciseQuestion items only. The mode is read from the Ref at click time, so a later change to
 * its element takes effect. In CHECK_ENABLE mode a click only removes an id that is present, and
 * in UNCHECK_ENABLE mode it only adds an id that is absent. The adapter's item listener hears each
 * change, and other modes do nothing.
 */
package app.faculty.release

import android.view.View
import app.faculty2.ExerciseQuestion
import com.multilevelview.models.RecyclerViewItem as TreeNode
import kotlin.jvm.internal.Ref

class ExerciseCheckClickListener(val holder:TocAdapter.TocViewHolder,
                                 val stateRef:Ref.ObjectRef<ReleaseCheckState>,
                                 val item:TreeNode?):View.OnClickListener {
    override fun onClick(v: View?) {
        if(stateRef.element == ReleaseCheckState.CHECK_ENABLE
            || stateRef.element == ReleaseCheckState.UNCHECK_ENABLE)
        {
            (item as? ExerciseQuestion)?.let{ question->

                if(stateRef.element == ReleaseCheckState.CHECK_ENABLE
                    && question.questionId in holder.adapter.checkedIds)
                {
                    holder.adapter.checkedIds.remove(question.questionId!!)
                    holder.adapter.itemClickListener?.onItemToggled(question, false)
                }

                else if(stateRef.element == ReleaseCheckState.UNCHECK_ENABLE
                    && question.questionId !in holder.adapter.checkedIds)
                {
                    holder.adapter.checkedIds.add(question.questionId!!)
                    holder.adapter.itemClickListener?.onItemToggled(question, true)
                }

                // Redraws the row even when neither branch changed the set, e.g. a click on an
                // unchecked question in CHECK_ENABLE mode.
                holder.adapter.notifyItemChanged(holder.adapterPosition)

            }
        }
    }
}
