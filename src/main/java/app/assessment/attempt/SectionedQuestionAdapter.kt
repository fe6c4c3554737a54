/*
 * Renders one section of assessment questions as a header plus numbered squares for a sectioned
 * RecyclerView adapter. The expanded flag drives both the content count and the header arrow, and
 * SectionHeaderClickListener flips it. Each square takes its text colour and background from
 * reviewMode first, then from sectionType. Type 1 uses the entity's review mark, answered flag and
 * selected options, and type 2 uses its analytics action and correctness. Both view holders expose
 * the enclosing section through adapter, which the click listeners use to reach listener and
 * sectionIndex.
 */
package app.assessment.attempt

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuestionItemBinding
import com.velvonor.main.data.model.assessment.QuestionsDataEntity
import com.resosir.R
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

/**
 * sectionIndex is passed to onQuestionSelected together with the clicked position. listener must
 * be a SidebarFragment for either click listener to work, and a null context leaves the question
 * squares uncoloured.
 */
class SectionedQuestionAdapter(var sectionIndex:Int
                               ,private var sectionQuestions:List<QuestionsDataEntity>?
                               ,private var sectionTitle:String?
                               ,var listener:SectionListener?
                               ,private var context: Context?,private var sectionType:Int,private var reviewMode: Boolean): Section(
    SectionParameters
            .builder()
            .itemResourceId(R.layout.recycler_item_assessment_section)
            .headerResourceId(R.layout.recycler_item_asessment_section_header)
            .build()
) {

    /**
     * Starts true; when false the section keeps its header but reports no question rows.
     */
    var expanded = true
    override fun getContentItemsTotal(): Int {
        return if(expanded) {
            sectionQuestions?.size ?: 0
        } else 0
    }

    override fun getItemViewHolder(view: View):RecyclerView.ViewHolder {
        return QuestionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is QuestionViewHolder) {
            holder.binding.setEntity(sectionQuestions?.get(position))
            // position counts within this section, so numbering restarts at Q1 in every section.
            holder.binding.numberView.text = "Q${position + 1}"
            context?.let {
                // reviewMode overrides sectionType and gives every square the grey not-visited
                // look.
                if(reviewMode) {
                    holder.binding.numberView.setTextColor(ContextCompat.getColor(context!!, R.color.text_grey))
                    holder.binding.numberView.background = ContextCompat.getDrawable(context!!, R.drawable.bg_square_not_visisted)
                }
                else if(sectionType == 1) {
                    // This throws if the entity is null. A question marked for review with no
                    // selected options gets the answer_n_to_review background.
                    if (sectionQuestions?.get(position)?.markedForReview!!) {
                        holder.binding.numberView.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                        if(sectionQuestions?.get(position)?.selectedOptionIds.isNullOrEmpty()) {
                            holder.binding.numberView.background = ContextCompat.getDrawable(context!!, R.drawable.bg_square_answer_n_to_review)
                        } else {
                            holder.binding.numberView.background = ContextCompat.getDrawable(context!!, R.drawable.bg_square_to_review)
                        }
                    } else {
                        // Only an explicit false takes this branch; any other value goes on to the
                        // selected-options check.
                        if (sectionQuestions?.get(position)?.answered == false) {
                            holder.binding.numberView.setTextColor(ContextCompat.getColor(context!!, R.color.text_grey))
                            holder.binding.numberView.background = ContextCompat.getDrawable(context!!, R.drawable.bg_square_not_visisted)
                        } else {
                            // An answered question with no selected options gets the unanswered
                            // background; with at least one option it gets the answered
                            // background.
                            if(sectionQuestions?.get(position)?.selectedOptionIds.isNullOrEmpty()) {
                                holder.binding.numberView.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                                holder.binding.numberView.background = ContextCompat.getDrawable(context!!, R.drawable.bg_square_unanswered)
                            } else {
                                holder.binding.numberView.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                                holder.binding.numberView.background = ContextCompat.getDrawable(context!!, R.drawable.bg_square_answered)
                            }
                        }

                    }
                } else if(sectionType == 2) {
                    // Missing analytics or actionId defaults to 1, which falls through to the
                    // correctness check.
                    val action = sectionQuestions?.get(position)?.analytics?.actionId ?:1
                    if(action == 3)  {
                        holder.binding.numberView.setTextColor(ContextCompat.getColor(context!!, R.color.text_grey))
                        // mutate gives this view its own drawable state, so setColor does not
                        // recolour other views sharing the bg_square_to_review resource. The cast
                        // throws if the drawable is missing or is not a GradientDrawable.
                        val drawable = ContextCompat.getDrawable(context!!, R.drawable.bg_square_to_review)?.mutate() as GradientDrawable
                        drawable.setColor(ContextCompat.getColor(context!!,R.color.question_review_not_visited))
                        holder.binding.numberView.background = drawable
                    }else if(action == 2)  {
                        holder.binding.numberView.setTextColor(ContextCompat.getColor(context!!, R.color.text_grey))
                        holder.binding.numberView.background = ContextCompat.getDrawable(context!!, R.drawable.bg_square_not_visisted)
                    }else {
                        // When isCorrect is null neither branch runs, so the square keeps the
                        // background and text colour it already had.
                        if (sectionQuestions?.get(position)?.analytics?.isCorrect == true) {
                            val drawable = ContextCompat.getDrawable(context!!, R.drawable.bg_square_to_review)?.mutate() as GradientDrawable
                            drawable.setColor(ContextCompat.getColor(context!!,R.color.question_review_correct))
                            holder.binding.numberView.background = drawable
                        } else if (sectionQuestions?.get(position)?.analytics?.isCorrect == false) {
                            val drawable = ContextCompat.getDrawable(context!!, R.drawable.bg_square_to_review)?.mutate() as GradientDrawable
                            drawable.setColor(ContextCompat.getColor(context!!, R.color.question_review_incorrect))
                            holder.binding.numberView.background = drawable
                        }
                    }
                }
            }
            // A new listener is attached on each bind, so the click reports this row's current
            // position.
            holder.binding.container.setOnClickListener(QuestionClickListener(holder, position))
        }

    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        holder as SectionHeaderViewHolder
        // The arrow shows the current expanded state; the header rebinds after
        // SectionHeaderClickListener calls notifyHeaderChanged.
        holder.arrowView?.setImageResource(if (expanded)R.drawable.ic_arrow_up_expanded else R.drawable.ic_arrow_down_collapsed)
        holder.sectionNameView?.text = sectionTitle
        holder.headerLayout?.setOnClickListener(SectionHeaderClickListener(holder))
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return SectionHeaderViewHolder(view)
    }

    inner class SectionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lookups are nullable, so a layout without one of these ids skips that part of the
         * header binding.
         */
        val sectionNameView =  itemView.findViewById<TextView?>(R.id.txvSectionName)
        val arrowView = itemView.findViewById<ImageView?>(R.id.imgArrow)
        val headerLayout = itemView.findViewById<RelativeLayout?>(R.id.rltRootHeader)

        /**
         * Lets SectionHeaderClickListener reach this section's expanded flag, item count and
         * listener.
         */
        val adapter: SectionedQuestionAdapter
            get() = this@SectionedQuestionAdapter
    }

    inner class QuestionViewHolder(itemView:View): RecyclerView.ViewHolder(itemView) {
        /**
         * Throws if the item layout has no data binding.
         */
        val binding = DataBindingUtil.bind<QuestionItemBinding>(itemView)!!

        /**
         * Lets QuestionClickListener read the listener and sectionIndex of this section.
         */
        val adapter: SectionedQuestionAdapter
            get() = this@SectionedQuestionAdapter
    }

    /**
     * This has no members. The click listeners cast it to SidebarFragment.
     */
    interface SectionListener
}
