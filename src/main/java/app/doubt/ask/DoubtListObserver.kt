/*
 * Appends each received list of doubts to the activity's adapter and then scrolls to the bottom so
 * the appended items are shown; the value must be a non-null list.
 */
package app.doubt.ask

import androidx.lifecycle.Observer

import com.velvonor.main.data.model.doubt.DoubtForumData
import com.velvonor.main.views.questions.AskDoubtActivity

class DoubtListObserver(val activity: AskDoubtActivity) : Observer<Any> {

    override fun onChanged(o: Any?) {
        val postedDoubt = o as List<DoubtForumData>

        activity.doubtsAdapter.appendDoubts(postedDoubt)
        activity.scrollToBottom()
    }
}
