/*
 * Converts a link failure into an app-level error. Server field errors become a
 * ClientValidationException built from the InvalidField entries that ServerErrorMapper produces.
 * An ApiException with one of nine known reason codes becomes a LinkCardException. Both of these
 * cases first run saveLastUnsuccessfulSessionId and then emit the error. Any other throwable,
 * including an ApiException with an unlisted code, is re-emitted unchanged and no session id is
 * saved.
 */
package loyalty.link2

import app.address.error.ApiException
import app.address.error.AppException.ClientValidationException
import app.address.error.AppException.LinkCardException
import app.address.error.ServerErrorsException
import io.reactivex.Single
import kotlin.jvm.internal.Lambda
import validation.fields.InvalidField

class LinkErrorMapper(
    useCase: LinkLoyaltyUseCase
) : Lambda<Single<Nothing>>(1), Function1<Any?, Single<Nothing>> {

    val linkLoyaltyUseCase = useCase

    override fun invoke(p1: Any?): Single<Nothing> {
        val input = p1 as Throwable

        // Field errors from the server become a client validation error.
        if (input is ServerErrorsException) {
            val errors = input.errors
            val handler = this.linkLoyaltyUseCase.errorHandler
            val mapped = errors.asSequence()
                .map(ServerErrorMapper(handler))
                .filterIsInstance<InvalidField>().toList()
            // With andThen, the error is emitted only after the save completes. If the save itself
            // fails, subscribers get that failure instead of the validation error.
            return this.linkLoyaltyUseCase.saveLastUnsuccessfulSessionId()
                .andThen(
                    Single.error(
                        ClientValidationException(mapped)
                    )
                )
        }

        // Known linking failures keep their reason code.
        if (input is ApiException) {
            val code = input.reasonCode
            // The match is an exact, case-sensitive string comparison, and a null code never
            // matches.
            val isKnown = code == "incompleteHousehold" ||
                code == "abstractRetalixException" ||
                code == "defaultRetalixException" ||
                code == "cardNotIssuedByDralera" ||
                code == "loyaltyCardAlreadyInUse" ||
                code == "inactiveLoyaltyCard" ||
                code == "linkingLoyaltyCardIsForbidden" ||
                code == "unknownIdentifier" ||
                code == "cartAlreadyExistsOnContactDetails"

            if (isKnown) {
                // A null message becomes an empty string, so LinkCardException always receives a
                // non-null text.
                val message = input.message ?: ""
                return this.linkLoyaltyUseCase.saveLastUnsuccessfulSessionId()
                    .andThen(
                        Single.error(
                            LinkCardException(code, message)
                        )
                    )
            }
        }

        return Single.error(input)
    }
}
