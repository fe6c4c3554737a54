/*
 * Holds the current Route as LiveData and queues pushed routes, but moves one into the value only
 * while the current screen is None.
 */
package app.navigation

import androidx.lifecycle.LiveData
import java.util.LinkedList
import java.util.Queue

class NavigationLiveData(private val route: Route = Route.NONE) : LiveData<Route>() {
    private val queue: Queue<Route> = LinkedList<Route>()

    init {
        value = route
    }

    fun push(distance: Route) {
        queue.offer(distance)
        // For example, from NONE, push(LOGIN) becomes the value at once, while a later
        // push(DASHBOARD) stays queued.
        if (value?.screen == Route.Screen.None) {
            queue.poll()?.let {
                value = it
            }
        }
    }

    fun push(screen: Route.Screen) {
        push(Route(screen))
    }
}
