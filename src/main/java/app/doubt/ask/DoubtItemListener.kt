package app.doubt.ask

import com.velvonor.main.data.model.doubt.DoubtForumData

/**
 * Receives the tapped doubt together with its adapter position.
 * Called when a doubt row is picked. doubt may be null, and position is the row's index in the
 * list.
 */
interface DoubtItemListener {
    fun onDoubtSelected(doubt: DoubtForumData?, position:Int)
}
