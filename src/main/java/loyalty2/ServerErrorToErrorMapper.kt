/*
 * Maps a server error to an invalid field named after the error's subject. The field gets the
 * loyalty-card invalid message from the validation mapper's string provider when the condition
 * matches, and an empty message otherwise.
 */
package loyalty2

import be.dralera.core.model.retrofit.response.ServerError
import be.dralera.data.personal.info.R
import validation.fields.InvalidField

class ServerErrorToErrorMapper(
    val mapper: ValidationExceptionMapper,
) : (ServerError) -> InvalidField {
    /**
     * A null subject gives an empty field name.
     */
    override fun invoke(error: ServerError) =
        InvalidField(
            error.subject ?: "",
            if (error.subject ?: "" == "loyaltyCardNumber" && (error.reason
                    ?: "" == "invalid")
            ) mapper.stringRepository.getString(R.string.loyalty_linking_plus_card_server_invalid_error) else "",
            -1
        )
}
