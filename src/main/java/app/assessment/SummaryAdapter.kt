package app.assessment

/**
 * Implemented by DppAdapter: its rows' click listeners hand the chosen action's step id and the
 * item's content id to startAction.
 */
interface SummaryAdapter {
    fun startAction(stepId: String, resourceId: String?)
}
