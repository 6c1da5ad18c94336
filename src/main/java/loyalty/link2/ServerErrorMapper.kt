/*
 * Turns one ServerError into an InvalidField named after the error's subject. Only the pair
 * loyaltyCardNumber and invalid gets a localized message; every other pair gets an empty message.
 * For example, subject "email" with reason "invalid" gives InvalidField("email", "", -1).
 */
package loyalty.link2

import be.dralera.core.model.retrofit.response.ServerError
import be.dralera.my.R
import kotlin.jvm.internal.Lambda
import validation.fields.InvalidField

class ServerErrorMapper(
    val errorMessageResolver: ErrorMessageResolver
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val error = p1 as ServerError
        // A null subject or reason is treated as an empty string, so it never matches the message
        // case.
        val field = error.subject ?: ""
        val subject = error.subject ?: ""
        val reason = error.reason ?: ""

        val result = if (subject == "loyaltyCardNumber" && reason == "invalid") {
            this.errorMessageResolver.stringRepository
                .getString(
                    R.string.loyalty_linking_plus_card_server_invalid_error
                )
        } else {
            ""
        }

        return InvalidField(
            field,
            result,
            -1
        )
    }
}
