/*
 * Callback that receives a selected string, which may be null.
 */
package app.callback

interface StringListener {
    fun onSelected(value:String?)
}
