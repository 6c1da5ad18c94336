/*
 * Validates payment form fields by name, each check returning a Maybe<InvalidField>; names with no
 * rule get Maybe.empty(). fetch picks the rule from the form state: in state 1, a selected saved
 * card leads to the saved-card CVC check, otherwise the new-card checks for number, holder name,
 * expiry and CVC apply. Any other state, and any unmatched field name, falls through to
 * validateOtherFields, where only privacy_policy has a rule. observe runs fetch for every key in
 * the form's fields and combines the results through validateFlatMap with ValidationResultsMapper.
 */
package payment.dropin2

import app.checkout2.FieldValidator
import app.payment.form.PaymentFormBase
import app.payment.validation.CardHolderNameValidator
import app.payment.validation.CardNumberValidator
import app.payment.validation.ExpirationDateValidator
import app.payment.validation.SecurityCodeValidator
import app.validation.rules.PrivacyPolicyRuleProvider
import be.dralera.core.interactor.FieldValidationUseCase
import card.validation.CvcData
import core.extensions.isTrue
import form.validation.FieldValidationDelegate
import form.validation.validateFlatMap
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Named
import validation.fields.InvalidField

open class CheckoutFieldValidator @Inject constructor(
    @Named("SAVED_CARD_CVC_VALIDATOR") private val savedCardCvcValidator: SecurityCodeValidator,
    @Named("CVC_VALIDATOR") private val cvcValidator: SecurityCodeValidator,
    private val cardNumberValidator: CardNumberValidator,
    private val cardHolderNameValidator: CardHolderNameValidator,
    private val expirationDateValidator: ExpirationDateValidator,
    privacyPolicyRuleProvider: PrivacyPolicyRuleProvider
) : FieldValidator<PaymentFormBase> {

    /**
     * Delegated property whose validator comes from FieldValidationDelegate, built from the
     * privacy-policy rule provider with null and an empty list as its other inputs.
     */
    private val privacyPolicyValidator: FieldValidationUseCase by FieldValidationDelegate(
        privacyPolicyRuleProvider,
        null,
        emptyList()
    )

    /**
     * Example: state 1 with a saved card and field savedCardCvc gives the saved-card CVC check;
     * state 1 with no saved card and field cardNumber gives the card-number check; state null or 2
     * checks only privacy_policy and returns empty for every other name.
     */
    final override fun fetch(holder: PaymentFormBase, fieldName: String): Maybe<InvalidField> {
        // Card fields are only validated while the form is in state 1
        val result = holder.state.value?.takeIf { it == 1 }?.let {
            val onlineHolder = holder.onlineHolder
            // With a saved card selected, only savedCardCvc gets a card rule; new-card names such
            // as cardNumber reach validateOtherFields and return empty.
            if (onlineHolder.selectedPaymentCard.value != null) {
                when (fieldName) {
                    "savedCardCvc" -> {
                        // The saved-card check gets the entered CVV, whether the selected card is
                        // marked default, and the field name.
                        val card = onlineHolder.selectedPaymentCard.value
                        savedCardCvcValidator.validate(
                            CvcData(
                                onlineHolder.savedCardCvv2.data.value,
                                (card?.default).isTrue(),
                                fieldName
                            )
                        )
                    }
                    else -> validateOtherFields(holder, fieldName)
                }
            } else validateCardFields(holder, fieldName)
        } ?: validateOtherFields(holder, fieldName)

        return result
    }

    /**
     * Builds one Maybe per field key, so a field without a rule contributes Maybe.empty().
     */
    final override fun observe(holder: PaymentFormBase) =
        holder.fields.keys.map { fetch(holder, it) }.validateFlatMap(ValidationResultsMapper)

    /**
     * Only privacy_policy has a rule here, checked against the current privacy policy value; any
     * other name yields Maybe.empty().
     */
    fun validateOtherFields(holder: PaymentFormBase, fieldName: String): Maybe<InvalidField> = when (fieldName) {
        "privacy_policy" -> privacyPolicyValidator.execute(holder.privacyPolicy.data.value)
        else -> Maybe.empty()
    }

    private fun validateCardFields(holder: PaymentFormBase, fieldName: String): Maybe<InvalidField> =
        when (fieldName) {
            "cardNumber" -> {
                val number = holder.onlineHolder.cardNumber2.data.value
                // A null savedCards list is treated as empty, so the number is then checked
                // against no saved card types.
                val cardTypeList = holder.onlineHolder.savedCards.value.orEmpty().map { it.cardType }
                // Passes the entered number paired with the saved cards' types to the card-number
                // validator.
                cardNumberValidator.validate(Pair(number, cardTypeList))
            }
            "cardHolderName" -> cardHolderNameValidator.validate(holder.onlineHolder.holderName2.data.value)
            "expirationDate" -> expirationDateValidator.validate(holder.onlineHolder.expiryDate2.data.value)
            "cvc" -> cvcValidator.validate(
                CvcData(
                    holder.onlineHolder.addCardCvc2.data.value,
                    holder.onlineHolder.hasSavedCard.value.isTrue()
                )
            )
            else -> validateOtherFields(holder, fieldName)
        }
}
