/*
 * Reacts to a newly posted doubt on the ask screen. It clears the input, drops the attached image,
 * shows a confirmation toast and appends the doubt to the list.
 */
package app.doubt.ask

import androidx.lifecycle.Observer

import app.module.util.DateUtils
import com.velvonor.main.data.model.doubt.DoubtForumData
import com.velvonor.main.views.questions.AskDoubtActivity
import com.resosir.R

class PostedDoubtObserver(val activity: AskDoubtActivity) : Observer<Any> {

    override fun onChanged(o: Any?) {
        val data = o as DoubtForumData
        activity.binding.searchInput.text.clear()
        // The image uri is passed to DateUtils.deleteFile and then set to null, so the next post
        // starts without an attachment.
        if(activity.imageUri!=null){
            DateUtils.deleteFile(activity.imageUri)
            activity.imageUri = null
        }

        // Faculty see the answer-posted message; other users see the doubt-posted one.
        val message =  if(activity.viewModel.isFaculty()) R.string.lbl_posted_doubt_answer else R.string.lbl_posted_doubt
        activity.showLongToast(activity.getString(message))
        activity.doubtsAdapter.appendDoubts(mutableListOf(data))
        activity.scrollToBottom()
    }
}
