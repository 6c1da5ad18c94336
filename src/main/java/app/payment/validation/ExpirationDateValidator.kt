/*
 * Parses a raw expiry string into a month and a year, then asks the repository whether that pair
 * is valid and maps the result code to an optional field error.
 */
package app.payment.validation

import app.checkout2.UseCase
import app.remote.ProductRemoteSource
import io.reactivex.Maybe
import io.reactivex.Single
import payment.card.ExpiryDateParser
import validation.fields.InvalidField

class ExpirationDateValidator(
    private val emptyCardNumberErrorMessage: String,
    private val errorMessage: String,
    internal val parser: ExpiryDateParser,
    private val repository: ProductRemoteSource,
) : UseCase<Maybe<InvalidField>, String?> {

    override fun execute(parameter: String?): Maybe<InvalidField> {
        // Parsing runs inside fromCallable, so a parse exception, or the exception from a null
        // parameter, reaches the subscriber as an error rather than being thrown to the caller.
        return Single.fromCallable { parser.parse(parameter!!) }
            .flatMapMaybe(this::validateDate)
    }

    private fun validateDate(parsedDate: ExpiryDateParser.Date): Maybe<InvalidField> {
        // Only a date with both parts empty gets the empty-field message; if just one part is
        // empty, it still goes to the repository.
        if (parsedDate.year.isEmpty() && parsedDate.month.isEmpty()) {
            return Maybe.just(InvalidField(FIELD_NAME, emptyCardNumberErrorMessage, 0))
        }

        return repository.fetchProductVariant(parsedDate.month, parsedDate.year)
            .flatMapMaybe {
                // Code 0 passes; any other code gives the general error.
                if (it.result == 0) {
                    Maybe.empty()
                } else {
                    Maybe.just(InvalidField(FIELD_NAME, errorMessage, 0))
                }
            }
    }

    companion object {

        private const val FIELD_NAME = "expirationDate"
    }
}
