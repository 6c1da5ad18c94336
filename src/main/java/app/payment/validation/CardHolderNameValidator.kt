/*
 * Checks a card holder name by sending it to the repository and turning the result code it returns
 * into an optional field error; an empty Maybe means the name passed.
 */
package app.payment.validation

import app.checkout2.UseCase
import app.remote.ProductRemoteSource
import io.reactivex.Maybe
import validation.fields.InvalidField

class CardHolderNameValidator(
    private val emptyCardNumberErrorMessage: String,
    private val errorMessage: String,
    private val repository: ProductRemoteSource,
) : UseCase<Maybe<InvalidField>, String?>{

    override fun execute(parameter: String?): Maybe<InvalidField> {
        // Null and empty input both fail here with the empty-field message and skip the repository
        // call.
        if (parameter.orEmpty().isEmpty()) {
            return Maybe.just(InvalidField(FIELD_NAME, emptyCardNumberErrorMessage, 0))
        }

        return repository.fetchProductSummary(parameter.orEmpty())
            .flatMapMaybe {
                // Code 0 passes, code 3 reuses the empty-field message, and any other code gives
                // the general error.
                when (it.result) {
                    0 -> Maybe.empty()
                    3 -> Maybe.just(InvalidField(FIELD_NAME, emptyCardNumberErrorMessage, 0))
                    else -> Maybe.just(InvalidField(FIELD_NAME, errorMessage, 0))
                }
            }

    }

    companion object {

        private const val FIELD_NAME = "cardHolderName"
    }
}
