/*
 * Mutable holder of three nullable strings and an optional photo Uri.
 */
package app.model.upload

import android.net.Uri

class ProfileUpdateRequest {
    var name: String? = null
    var email: String? = null
    var mobile: String? = null
    var photoUri: Uri? = null
}
