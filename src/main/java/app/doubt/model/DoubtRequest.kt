/*
 * Holds the mutable fields of a doubt fetch, which the caller fills in.
 */
package app.doubt.model

open class DoubtRequest {
    var subjectId: String? = null
    var topicId: String? = null
    var type: Int = 0
    var filter: String? = null
    var isRefresh = false
    var page: Int? = null
}
