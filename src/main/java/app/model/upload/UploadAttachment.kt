package app.model.upload

import android.net.Uri

/**
 * Nothing is required at construction; each field stays null until set.
 */
class UploadAttachment {
    var fileName: String? = null
    var mimeType: String? = null
    var fieldName: String? = null
    var fileUri: Uri? = null
}
