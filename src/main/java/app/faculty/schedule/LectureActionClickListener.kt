/*
 * Handles taps on a lecture page's action button by opening that lecture's url through the hosting
 * BaseActivity.
 */
package app.faculty.schedule

import android.view.View
import app.base.BaseActivity

class LectureActionClickListener(
        private val adapter: LecturePagerAdapter, private val actionLabel: String?, private val position : Int)
    : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        // The same label check the adapter uses for styling, so disabled-looking buttons do
        // nothing when tapped.
        if(adapter.isJoinOrViewAction(actionLabel))
        {
            adapter.lectures ?. let {

                // The list is read at click time, so position indexes whatever list the adapter
                // holds then.
                if (it[position]?.url?.isNotEmpty() == true)
                {
                    val activity = adapter.activity
                    if(activity is BaseActivity)
                    {
                        activity.openUrl(adapter.lectures?.get(position)?.url)
                    }
                }
            }
        }
    }
}
