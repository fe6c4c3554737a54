/*
 * Callback for a chosen batch, passed by its id and name.
 */
package app.dashboard

interface BatchClickListener {
    fun onBatchClick(batchId: String?, batchName: String?)
}
