/*
 * Validates the loyalty card form by building a validator for the card number from configured
 * rules. fetch checks one field by name. observe runs fetch over every key in the form and folds
 * the results into one Completable with validateFlatMap, passing CompletedResultFactory.instance
 * as the factory.
 */
package loyaltycard

import app.checkout2.FieldValidator
import cart.factory.ListUtils
import data.RemoteDataSource
import form.validation.validateFlatMap
import validation.fields.InvalidField
import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.Maybe

/** Performs field validation on [LoyaltyCardFormState]. */
class LoyaltyCardFieldValidationProvider @Inject constructor(
    internal val fieldValidationFactory: LoyaltyCardFieldValidations
) : RemoteDataSource<LoyaltyCardFormState> {

    /**
     * Built on first use only, because building it calls queryEntries, which blocks on a
     * configuration read.
     */
    private val validationRules by lazy {
        val validationRuleKeys = ListUtils.getAsList(
            LoyaltyCardFieldValidations.EXACT_LENGTH_RULE_KEY,
            LoyaltyCardFieldValidations.PATTERN_RULE_KEY,
            LoyaltyCardFieldValidations.CARD_MAX_ATTEMPTS_RULE
        )

        val validationsRules =
            fieldValidationFactory.queryEntries<String?>(LOYALTY_CARD_SCOPE, validationRuleKeys)

        FieldValidator("loyaltyCardNumber", validationsRules)
    }

    /**
     * Returns an empty Maybe for any field name other than loyaltyCardNumber, so only that field
     * can report an error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fetch(holder: LoyaltyCardFormState, field: String): Maybe<InvalidField> =
        when (field) {
            "loyaltyCardNumber" -> validationRules.execute(holder.loyaltyCardNumber.valueLiveData.value)
            else -> Maybe.empty<InvalidField>()
        }

    override fun observe(holder: LoyaltyCardFormState): Completable {
        // Checks every field key in the holder; keys other than loyaltyCardNumber yield
        // Maybe.empty().
        val invalidFieldsObservable = holder.fields.keys.map { fetch(holder, it) }
        return invalidFieldsObservable.validateFlatMap(CompletedResultFactory.instance)
    }

    companion object {
        private const val LOYALTY_CARD_SCOPE: String = "IbizaPersonalInfoManualCard"
    }
}
