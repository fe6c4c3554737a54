/*
 * Mutable holder whose rollNo, dob and message all start null.
 */
package app.model.request

class InvalidLoginRequest {
    var rollNo: String? = null
    var dob: String? = null
    var message: String? = null
}
