package app.dashboard

import android.view.View

/**
 * @Package app.dashboard
 * @ClassName DoubtFabListener
 */

interface DoubtFabListener {
    /**
     * Called with the view that was clicked.
     */
    fun onFabDoubtClick(it: View)
}
