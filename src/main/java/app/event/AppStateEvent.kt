/*
 * Data event holding a nullable ThreadMode; equality compares that value alone.
 */
package app.event

import app.thread.ThreadMode

data class AppStateEvent(val appState: ThreadMode?) {
}
