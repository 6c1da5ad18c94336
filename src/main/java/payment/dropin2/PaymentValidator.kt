package payment.dropin2

import app.checkout2.FieldValidator
import app.misc.isTrue
import app.payment.form.CreditCardPaymentForm
import app.payment.validation.CardHolderNameValidator
import app.payment.validation.CardNumberValidator
import app.payment.validation.ExpirationDateValidator
import app.payment.validation.SecurityCodeValidator
import app.validation.rules.PrivacyPolicyRuleProvider
import card.validation.CvcData
import io.reactivex.Maybe
import validation.fields.InvalidField

/**
 * Validates one field of the drop-in payment form. Each call gives a Maybe that emits the field's
 * error when it is invalid and completes empty when it is valid; an unknown field name is valid.
 */
class PaymentValidator(
    private val savedCardCvcValidator: SecurityCodeValidator,
    private val cvcValidator: SecurityCodeValidator,
    private val cardNumberValidator: CardNumberValidator,
    private val cardHolderNameValidator: CardHolderNameValidator,
    private val expirationDateValidator: ExpirationDateValidator,
    privacyPolicyRuleProvider: PrivacyPolicyRuleProvider
) {

    // The payment-screen privacy rules are looked up once, on the first privacy_policy check.
    private val privacyPolicyValidator by lazy {
        FieldValidator(
            "privacy_policy",
            privacyPolicyRuleProvider.queryEntries<Boolean?>("PaymentMethod", listOf())
        )
    }

    /**
     * Card fields count only while the form is in state 1 (card path). With a saved card picked,
     * only its CVC is checked and the new-card fields are skipped; in any other state only
     * privacy_policy can fail.
     */
    fun validate(holder: CreditCardPaymentForm, field: String): Maybe<InvalidField> {
        if (holder.state.value != 1) return validateOtherFields(holder, field)
        val selectedCard = holder.onlineHolder.selectedPaymentCard.value
        return if (selectedCard != null) {
            if (field == "savedCardCvc") {
                savedCardCvcValidator.execute(
                    CvcData(holder.onlineHolder.savedCardCvv.value.value, selectedCard.cvcRequired, field)
                )
            } else {
                validateOtherFields(holder, field)
            }
        } else {
            validateWithGarviTecSection(holder, field)
        }
    }

    /**
     * Checks a field against the add-card section whatever the form state, for the screens that
     * show only that section.
     */
    fun validateWithGarviTecSection(holder: CreditCardPaymentForm, field: String): Maybe<InvalidField> {
        val online = holder.onlineHolder
        return when (field) {
            "cardNumber" -> {
                // The saved cards' types are the supported ones; with none saved the list is empty.
                val cardTypes = online.savedCards.value.orEmpty().map { it.cardType }
                cardNumberValidator.execute(Pair(online.cardNumber.value.value, cardTypes))
            }
            "cardHolderName" -> cardHolderNameValidator.execute(online.holderName.value.value)
            "expirationDate" -> expirationDateValidator.execute(online.expiryDate.value.value)
            "cvc" -> cvcValidator.execute(CvcData(online.addCardCvc.value.value, online.hasSavedCard.value.isTrue()))
            else -> validateOtherFields(holder, field)
        }
    }

    private fun validateOtherFields(holder: CreditCardPaymentForm, field: String): Maybe<InvalidField> =
        when (field) {
            "privacy_policy" -> privacyPolicyValidator.execute(holder.privacyPolicy.valueLiveData.value)
            else -> Maybe.empty()
        }
}
