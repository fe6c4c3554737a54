package app.doubt.model

import android.net.Uri

/**
 * Describes one attached file, and every field may be null.
 */
open class DoubtMedia {
    var uri: Uri? = null
    var path: String? = null
    var name: String? = null
    var mimeType: String? = null
}
