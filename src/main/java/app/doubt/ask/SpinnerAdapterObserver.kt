/*
 * Replaces the spinner adapter's subjects with the received list, which may be null, and redraws
 * it; the fragment's lateinit adapter must already be set.
 */
package app.doubt.ask

import androidx.lifecycle.Observer

import com.velvonor.main.data.model.profile.SubjectsData

class SpinnerAdapterObserver(val fragment: QuestionsFragment):Observer<Any>{
    override fun onChanged(o: Any?) {
        fragment.adapter.subjects = o as MutableList<SubjectsData>?
        fragment.adapter.notifyDataSetChanged()
    }
}
