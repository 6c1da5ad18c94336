/*
 * Validates a card number against a list of accepted card type names. Spaces are stripped first,
 * then the repository returns a list of results; each result's type is mapped to a name, and the
 * result is sorted into accepted or rejected, with the reason kept. An empty Maybe means the
 * number passed.
 */
package app.payment.validation

import app.checkout2.UseCase
import app.remote.ProductRemoteSource
import io.reactivex.Maybe
import mapping.Mapper
import validation.fields.InvalidField

class CardNumberValidator(
    private val emptyCardNumberErrorMessage: String,
    private val invalidFormatErrorMessage: String,
    private val notSupportedCardErrorMessage: String,
    private val cardTypeNames: Mapper<Int, String>,
    private val repository: ProductRemoteSource,
) : UseCase<Maybe<InvalidField>, Pair<String?, List<String>>> {

    override fun execute(params: Pair<String?, List<String>>): Maybe<InvalidField> {
        // Only spaces are removed: "4111 1111" becomes "41111111", while dashes stay in.
        val cleanCardNumber = params.first
            .orEmpty()
            .replace(" ", "")

        if (cleanCardNumber.isEmpty()) {
            return Maybe.just(InvalidField(FIELD_NAME, emptyCardNumberErrorMessage, 0))
        }

        val supportedCardTypes = params.second

        return repository.observeProduct(cleanCardNumber)
            .flatMapMaybe {

                // A new list is created for each emission, so errors never carry over between
                // emissions.
                val invalidFields = mutableListOf<InvalidField>()

                val validResults = it.filter { result ->
                    val cardType = cardTypeNames.map(result.cardType)

                    // Type names must match a supported entry exactly.
                    if (supportedCardTypes.any { supportedCardType -> supportedCardType == cardType }) {
                        if (!result.isValid) {
                            invalidFields.add(InvalidField(FIELD_NAME, invalidFormatErrorMessage, 0))
                            return@filter false
                        }
                        return@filter true
                    }
                    invalidFields.add(InvalidField(FIELD_NAME, notSupportedCardErrorMessage, 0))
                    return@filter false
                }

                when {
                    // One accepted result is enough to pass. If results are [unsupported,
                    // supported but invalid], the list holds [not supported, invalid format], no
                    // result is accepted, and "not supported" is returned because it was added
                    // first. An empty result list also passes.
                    validResults.isNotEmpty() -> Maybe.empty()
                    invalidFields.isNotEmpty() -> Maybe.just(invalidFields.first())
                    else -> Maybe.empty()
                }

            }
    }

    companion object {

        private const val FIELD_NAME = "cardNumber"
    }
}
