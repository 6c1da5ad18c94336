/*
 * Server error with a required message and type, while reason, subject and subjectType default to
 * null.
 */
package be.dralera.core.model.retrofit.response

data class ServerError(
    val message: String,
    val reason: String? = null,
    val subject: String? = null,
    val subjectType: String? = null,
    val type: String
)
