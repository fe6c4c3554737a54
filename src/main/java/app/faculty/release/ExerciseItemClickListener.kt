package app.faculty.release

import android.view.View
import app.faculty2.ExerciseQuestion
import app.module.planner.notes.TopicItem
import com.multilevelview.models.RecyclerViewItem as TreeNode
import com.multilevelview.MultiLevelRecyclerView

/**
 * position is fixed when the listener is created, but holder.adapterPosition is read at click
 * time. They are stored as selectedGroup and selectedPosition.
 */
class ExerciseItemClickListener(val holder:TocAdapter.TocViewHolder, val item:TreeNode?, val position:Int):View.OnClickListener
{
    override fun onClick(v: View?) {
        when(item)
        {
            is TopicItem->
            {
                // If the item has children, the row is passed to the recycler view and redrawn.
                // Otherwise the topic's content id is sent as the exercise id to load its questions.
                if(item.hasChildren()) {
                    (holder.adapter.recyclerView as MultiLevelRecyclerView).toggleItemsGroup(holder.adapterPosition)
                    holder.adapter.notifyItemChanged(holder.adapterPosition)
                }
                else
                {
                    val expandClickListener = holder.adapter.expandClickListener
                    expandClickListener?.let{ fragment->
                        val topicId = item.contentId
                        val parent = position
                        val child = holder.adapterPosition
                        // The cast holds because the fragment registers itself as
                        // expandClickListener.
                        fragment as ReleaseExerciseFragment
                        fragment.selectedGroup = parent
                        fragment.selectedPosition = child
                        fragment.viewModel.loadQuestions(topicId)
                    }
                }
            }
            is ExerciseQuestion->
            {

            }
        }
    }
}
