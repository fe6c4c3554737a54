/*
 * On tap, opens ImageViewerActivity with the URL as "image_url", using the adapter's current
 * activity. It does nothing when that activity is null.
 */
package app.doubt.ask

import android.content.Intent
import android.view.View
import com.velvonor.main.views.questions.ImageViewerActivity

class OthersImageClickListener(private val adapter: DoubtThreadAdapter, private val imageUrl: String?) : View.OnClickListener{
    override fun onClick(v: View?) {
        adapter.activity?.let {
            val intent = Intent(it, ImageViewerActivity::class.java)
            intent.putExtra("image_url", imageUrl)
            it.startActivity(intent)
        }
    }
}
