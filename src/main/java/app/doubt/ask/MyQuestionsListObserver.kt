/*
 * Pushes LiveData changes into the fragment's adapter. A null value clears the list, any other
 * value is appended, and then every row is redrawn.
 */
package app.doubt.ask

import androidx.lifecycle.Observer
import com.velvonor.main.data.model.doubt.DoubtForumData

class MyQuestionsListObserver<T>(private val fragment: MyQuestionsFragment) : Observer<T?> {
    override fun onChanged(t: T?) {
        if (t == null) {
            fragment.adapter?.doubts = null
        } else {
            // Unchecked cast, so a non-list value fails here.
            fragment.adapter?.addDoubts(t as List<DoubtForumData>)
        }
        fragment.adapter?.notifyDataSetChanged()
    }
}
