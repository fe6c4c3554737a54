/*
 * Shows practice exercises in a RecyclerView, with one row layout for exercises that have a
 * summary and another for those that don't. Selecting a row action opens the next screen.
 * getItemViewType picks the layout, onCreateViewHolder inflates it, and onBindViewHolder fills in
 * the bound data, the due date and up to two action labels with click listeners. The rows come
 * from items, which callers set before attaching the adapter and may set to null to clear the
 * list. startAction turns a numeric step id into an Activity launch, and the content-viewer
 * launches use request code 10026, which DppFragment.onContentResult answers by reloading.
 */
package app.assessment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DppExerciseBaseBinding
import app.databinding.DppExerciseBindingBase
import com.velvonor.main.data.model.assessment.DppActions
import com.velvonor.main.data.model.assessment.DppExerciseData
import com.velvonor.main.views.assessment.AssessmentAttemptHybridActivity
import com.velvonor.main.views.content_viewer.ContentViewerActivity
import com.resosir.R
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.DppSessionClickListener
import unnamed.DppStepClickListener

/**
 * If activity is null, startAction does nothing in every branch.
 */
class DppAdapter(var activity: Activity?, isDpp: Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>(), SummaryAdapter {
	private val VIEW_TYPE_ATTEMPTED = 1
	private val VIEW_TYPE_UNATTEMPTED = 2
	/**
	 * getItemCount reports 0 while this is null.
	 */
	@JvmField var items: List<DppExerciseData?>? = null
	/**
	 * Index of the action whose label fills the first button of a row.
	 */
	@JvmField var primaryActionIndex: Int = 0
	@JvmField val secondaryActionIndex: Int = 1
	/**
	 * Decides content_view_type in startAction, 2 when true and 1 when false; init overwrites the
	 * default with the constructor argument.
	 */
	private var isDpp: Boolean = true

	init {
		this.isDpp = isDpp
	}
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val holder: RecyclerView.ViewHolder
		if (viewType == VIEW_TYPE_ATTEMPTED) {
			val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
			val view = layoutInflater.inflate(R.layout.recycler_item_dpp_attempted, parent, false)
			holder = AttemptedViewHolder(view)
		} else {
			val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
			val view = layoutInflater.inflate(R.layout.recycler_item_dpp_unattempted, parent, false)
			holder = UnattemptedViewHolder(view)
		}
		return holder
	}

	override fun getItemCount(): Int {
		return if (items == null) 0 else items!!.size
	}

	override fun getItemViewType(position: Int): Int {
		// A row counts as attempted only when its summaryDppExercise.summary is non-null, so a
		// null item or a null list gives the unattempted layout.
		return if (items?.get(position)?.summaryDppExercise?.summary == null) VIEW_TYPE_UNATTEMPTED else VIEW_TYPE_ATTEMPTED
	}

	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {


		if (getItemViewType(position) == VIEW_TYPE_ATTEMPTED) {
			val holder = viewHolder as AttemptedViewHolder
			holder.binding.setDppExerciseData(items?.get(position))
			holder.binding.executePendingBindings()

			// The pattern gives a two-digit day and month and a four-digit year; with no date the
			// label is not rewritten.
			items?.get(position)?.submitByDate?.let {
				val format = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
				val date = format.format(it)
				holder.binding.txvSubmitBy.text = "Submit By  : " + date
			}
			val actions: List<DppActions>? = items?.get(position)?.actions
			// A null list counts as size 0, so this branch runs only when there is at least one
			// action.
			if (actions?.size ?: 0 > 0) {

				holder.binding.txvActionPrimary.text = actions?.get(primaryActionIndex)?.label
				// With exactly one action the second label is blanked, so a recycled row shows no
				// stale text.
				if (actions?.size ?: 0 > 1) {
					holder.binding.actionsLayout.text = actions?.get(secondaryActionIndex)?.label
				} else {
					holder.binding.actionsLayout.text = ""
				}
				holder.binding.txvActionPrimary.setOnClickListener(DppStepClickListener(0, position, holder))
				holder.binding.actionsLayout.setOnClickListener(DppStepClickListener(1, position, holder))
			} else {
				holder.binding.txvActionPrimary.text = ""
				holder.binding.actionsLayout.text = ""
				holder.binding.txvActionPrimary.setOnClickListener(null)
				holder.binding.actionsLayout.setOnClickListener(null)

			}
		} else {
			// Same steps as the attempted branch, but on the unattempted layout's fields and with
			// DppSessionClickListener.
			val holder = viewHolder as UnattemptedViewHolder
			holder.binding.setDppExerciseData(items?.get(position))
			holder.binding.executePendingBindings()

			items?.get(position)?.submitByDate?.let {
				val format = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
				val date = format.format(it)
				holder.binding.txvSubmitBy.text = "Submit By  : " + date
			}
			val actions: List<DppActions>? = items?.get(position)?.actions
			if (actions?.size ?: 0 > 0) {
				holder.binding.actionPrimary.text = actions?.get(primaryActionIndex)?.label
				if (actions?.size ?: 0 > 1) {
					holder.binding.txvActionSecondary.text = actions?.get(secondaryActionIndex)?.label
				} else {
					holder.binding.txvActionSecondary.text = ""
				}
				holder.binding.actionPrimary.setOnClickListener(DppSessionClickListener(0, position, holder))
				holder.binding.txvActionSecondary.setOnClickListener(DppSessionClickListener(1, position, holder))
			} else {
				holder.binding.actionPrimary.text = ""
				holder.binding.txvActionSecondary.text = ""
				holder.binding.actionPrimary.setOnClickListener(null)
				holder.binding.txvActionSecondary.setOnClickListener(null)
			}
		}
	}

	/**
	 * Both !! throw if the view is null or carries no data binding.
	 */
	inner class AttemptedViewHolder(v: View?) : RecyclerView.ViewHolder(v!!) {
		/**
		 * Gives code that holds only the holder a way back to this adapter.
		 */
		@JvmField val adapter = this@DppAdapter
		val binding: DppExerciseBindingBase

		init{
				binding = DataBindingUtil.bind(v!!)!!
		}
	}

	inner class UnattemptedViewHolder(v: View?) : RecyclerView.ViewHolder(v!!) {
		@JvmField val adapter = this@DppAdapter
		val binding: DppExerciseBaseBinding

		init {
			binding = DataBindingUtil.bind(v!!)!!
		}
	}

	// Actions 1 and 2 open the content viewer, any other action starts a practice attempt
	override fun startAction(stepId: String, resourceId: String?){
		// stepId must be a decimal integer, otherwise toInt throws NumberFormatException.
		when(stepId.toInt()){
			1->{
				activity?.let {
					val intent = Intent(it, ContentViewerActivity::class.java)
					intent.putExtra("content_view_type", if(isDpp) 2 else 1)
					intent.putExtra("content_id", resourceId)

					// DppFragment.onContentResult answers request code 10026 by fetching the list
					// again.
					it.startActivityForResult(intent, 10026)
				}
			}

			2->{
				activity?.let {
					val intent = Intent(it, ContentViewerActivity::class.java)
					intent.putExtra("content_view_type", if(isDpp) 2 else 1)
					intent.putExtra("content_id", resourceId)

					it.startActivityForResult(intent, 10026)
				}
			}

			else->{
				// This launch expects no result, so returning from it does not trigger the 10026
				// reload.
				activity?.let {
					val intent = Intent(it, AssessmentAttemptHybridActivity::class.java)
					intent.putExtra("content_id", resourceId)
					intent.putExtra("assessment_mode", 2)
					it.startActivity(intent)
				}
			}
		}
	}
}
