package mivetro

import app.address.error.AppException
import aw0.x_2
import be.dralera.data.checkout.model.retrofit.request.PropagatePostCodeRequest
import be.dralera.feature.address.model.retrofit.response.MiveTroResponse
import pw0.v_2
import validation.fields.InvalidField

/**
 * Receives the local rule result. True sends the postcode to the server; false fails at once with
 * no network call.
 */
class MiveTroHandler(
    private val useCase: MiveTroUseCase,
    private val request: PropagatePostCodeRequest
) : (Boolean) -> x_2<MiveTroResponse> {

    override fun invoke(isValid: Boolean): x_2<MiveTroResponse> =
        if (isValid) {
            v_2(
                useCase.checkoutRepository.validatePostcode(request),
                ThrowableToFailure.INSTANCE
            )
        } else {
            // The failure names the "postalCode" field and reuses the validator's own message.
            x_2.i(
                AppException.ClientValidationException(
                    validationFailures = listOf(
                        InvalidField(
                            field = "postalCode",
                            errorMessage = useCase.validator.errorMessage,
                            -1
                        )
                    )
                )
            )
        }
}
