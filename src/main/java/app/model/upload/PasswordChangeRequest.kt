/*
 * Mutable holder of four nullable strings, each null until assigned.
 */
package app.model.upload

class PasswordChangeRequest {
    var username: String? = null
    var password: String? = null
    var otp: String? = null
    var newPassword: String? = null
}
