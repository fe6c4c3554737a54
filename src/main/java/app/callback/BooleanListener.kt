/*
 * Callback that receives a single boolean value when something is toggled.
 */
package app.callback

interface BooleanListener {
    fun onToggled(value:Boolean)
}
