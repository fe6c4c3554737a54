package app.doubt.model

import android.net.Uri

/**
 * A doubt to post, with its optional photo; every field may be null.
 */
open class PostDoubtRequest {
    var uri: Uri? = null
    var subjectId: String? = null
    var description: String? = null
    var doubtForumId: String? = null
}
