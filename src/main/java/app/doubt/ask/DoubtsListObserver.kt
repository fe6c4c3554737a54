/*
 * Pushes a received doubt list into the browse fragment's adapter. Null clears the adapter's
 * doubts, a list is added through addDoubts, and the whole adapter is redrawn either way. Nothing
 * happens when the fragment has no adapter.
 */
package app.doubt.ask

import androidx.lifecycle.Observer

import com.velvonor.main.data.model.doubt.DoubtForumData

class DoubtsListObserver(val fragment: BrowseQuestionsFragment): Observer<Any> {

    override fun onChanged(list: Any?) {
       val doubtList = list as List<DoubtForumData>?
        if(doubtList==null){
            fragment.doubtsAdapter?.doubts = null
        }else {
            fragment.doubtsAdapter?.addDoubts(doubtList)
        }
        fragment.doubtsAdapter?.notifyDataSetChanged()
    }


}
