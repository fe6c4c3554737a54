package app.model.upload

/**
 * Every field is nullable and starts null until a caller sets it.
 */
class UploadRequest {
    var name: String? = null
    var email: String? = null
    var mobile: String? = null
    var message: String? = null
}
