/*
 * Serves as the flatMap step after the postcode rule has run: it receives whether the postcode
 * passed and returns the next Single in the chain.
 */
package mivetro

import app.address.error.AppException
import be.dralera.data.checkout.model.retrofit.request.PropagatePostCodeRequest
import be.dralera.feature.address.model.retrofit.response.MiveTroResponse
import validation.fields.InvalidField

import io.reactivex.Single

class MiveTroHandler(
    private val useCase: MiveTroUseCase,
    private val request: PropagatePostCodeRequest
) : (Boolean) -> Single<MiveTroResponse> {

    override fun invoke(isValid: Boolean): Single<MiveTroResponse> =
        if (isValid) {
            // The server is asked only for a valid postcode; errors from the call pass through
            // ThrowableToFailure unchanged.
            useCase.checkoutRepository.validatePostcode(request).onErrorResumeNext(
                ThrowableToFailure.INSTANCE
            )
        } else {
            // An invalid postcode fails the chain without a network call, with one postalCode
            // field carrying the validator's message.
            Single.error(
                AppException.ClientValidationException(
                    invalidFields = listOf(
                        InvalidField(
                            fieldType = "postalCode",
                            errorMessage = useCase.validator.errorMessage,
                            -1
                        )
                    )
                )
            )
        }
}
