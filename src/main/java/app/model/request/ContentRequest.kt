package app.model.request

/**
 * All three fields start null and must be set after construction.
 */
class ContentRequest {
    var contentId: String? = null
    var subjectId: String? = null
    var title: String? = null
}
