/*
 * Data event with nullable batch and subject ids, compared by value.
 */
package app.event

data class BatchSubjectChangeEvent(val batchId : String?, val subjectId : String?)
