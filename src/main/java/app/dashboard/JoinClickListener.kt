/*
 * On click, opens text as a URL through the base activity when the action label is actionable and
 * text is non-empty.
 */
package app.dashboard

import android.view.View

internal class JoinClickListener(val text: String?, val action: String?, val parent: DashboardObserver<*>): View.OnClickListener {

    override fun onClick(v: View) {
        if(parent.fragment.isActionableLabel(action)) {
            if (text != null && text.isNotEmpty()) {
                parent.fragment.baseActivity!!.openUrl(text)
            }
        }
    }
}
