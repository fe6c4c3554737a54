package app.doubt.ask

import com.velvonor.main.data.model.doubt.DoubtForumData

/**
 * Receives the tapped doubt together with its adapter position.
 */
interface DoubtItemListener {
    fun onDoubtSelected(doubt:DoubtForumData,position: Int)
}
