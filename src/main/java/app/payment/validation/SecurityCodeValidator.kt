/*
 * Checks a security code only when it is required, and maps the repository result code to one of
 * two InvalidField objects that are passed in and returned unchanged.
 */
package app.payment.validation

import app.checkout2.UseCase
import app.remote.ProductRemoteSource
import card.validation.CvcData
import io.reactivex.Maybe
import validation.fields.InvalidField

class SecurityCodeValidator(
    private val emptyErrorMessage: InvalidField,
    private val invalidErrorMessage: InvalidField,
    private val repository: ProductRemoteSource,
) : UseCase<Maybe<InvalidField>, CvcData> {

    override fun execute(params: CvcData): Maybe<InvalidField> {
        // A code that is not required always passes, even when it is blank.
        if (!params.required) {
            return Maybe.empty()
        }

        if (params.cvc.orEmpty().isEmpty()) {
            return Maybe.just(emptyErrorMessage)
        }

        return repository.fetchProduct(params.cvc.orEmpty())
            .flatMapMaybe {
                // Codes 2 and 3 mean an invalid code, code 4 reuses the empty error, and every
                // other code passes.
                when (it.result) {
                    2, 3 -> Maybe.just(invalidErrorMessage)
                    4 -> Maybe.just(emptyErrorMessage)
                    else -> Maybe.empty()
                }
            }
    }
}
