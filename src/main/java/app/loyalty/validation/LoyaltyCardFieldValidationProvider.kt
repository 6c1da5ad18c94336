/*
 * Validates only the loyalty card number field of a holder against rules loaded from
 * configuration. It emits an InvalidField when a rule fails. Other field names yield an empty
 * Maybe.
 */
package app.loyalty.validation

import app.checkout2.FieldValidator
import state.LoyaltyCardHolder
import data.RemoteDataSource
import form.validation.validateFlatMap
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject
import validation.fields.InvalidField

class LoyaltyCardFieldValidationProvider @Inject constructor(
        cardFieldValidationFactory: LoyaltyCardFieldValidatorFactory
) : RemoteDataSource<LoyaltyCardHolder> {
    private val validatorFactory = cardFieldValidationFactory

    /**
     * Built lazily on the first fetch of the card field. That fetch triggers the factory's
     * blocking settings load, so the first validation blocks its calling thread.
     */
    private val validationsByField by lazy {
        val private_rules =
            listOf(CARD_EXACT_LENGTH_KEY, CARD_REGEX_KEY)
        FieldValidator<String>(
            NUMBER_CARD,
            validatorFactory.queryEntries(VALIDATION_SOURCE,
                private_rules))

        }

    override fun fetch(
        holder: LoyaltyCardHolder,
        field: String
    ): Maybe<InvalidField> =
        if (field == NUMBER_CARD) validationsByField.execute(holder.loyaltyCardNumber.text.value.orEmpty())
        else Maybe.empty()

    /**
     * Calls fetch for every key in fieldValues and combines the resulting Maybes through
     * validateFlatMap.
     */
    override fun observe(
        holder: LoyaltyCardHolder
    ): Completable =
        holder.fieldValues.keys
            .map { field -> fetch(holder, field) }
            .validateFlatMap { Completable.complete() }
}
