/*
 * Mutable holder of five nullable strings, each starting null until set.
 */
package app.model.request

class LeadRequest {
    var name: String? = null
    var email: String? = null
    var mobile: String? = null
    var className: String? = null
    var exam: String? = null
}
