/*
 * Keeps the card-payment state of the payment form as LiveData: the list of cards, the selection
 * flags and the card entry fields, which are taken by name from the shared form field map. Derived
 * values are built from their sources during construction, so each source must be declared above
 * the value that reads it. The form classes read isCardSelected, selectedPaymentCard,
 * selectedSavedCard and the CVC fields to decide whether the form can be submitted and to build
 * the card details of a request.
 */
package app.payment.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.binding.combine.combineFive
import app.binding.combine.zip3
import app.data2.SingleLiveEvent
import app.form.binder.BindingHolder
import common.CommonUtils.Companion.wrapMapWithName
import app.misc.isTrue
import app.payment.model.OnlinePaymentMethodItem
import app.payment.model.PaymentCard
import app.payment.model.PaymentFormValue
import app.payment.rows.PaymentAddCardData
import app.text.isNotBlank
import config.livedata.BaseLiveData
import be.dralera.tool.ui.fields.base.TextUiField
import config.livedata.ConfigLiveData
import javax.inject.Inject

class OnlinePaymentHolder @Inject constructor(
    formFields: Map<String, BaseLiveData<*, *>>
) : BindingHolder<PaymentFormValue>(formFields) {
    val savedCards = MutableLiveData<List<OnlinePaymentMethodItem>?>()
    val useSavedCard = MutableLiveData<Boolean>()
    val isCardSelected = MutableLiveData<Boolean?>(false)
    val isSaveCardChecked = MutableLiveData<Boolean?>(false)
    val isSaveCardEnabled = MutableLiveData<Boolean?>(false)
    val selectedPaymentMethod = MutableLiveData<PaymentAddCardData?>()
    val cardBrand = MutableLiveData<String>()
    val selectedSavedCard = MutableLiveData<OnlinePaymentMethodItem?>()
    /**
     * Each card field is read from the entry of formFields under the key given here.
     */
    val cardNumber: ConfigLiveData<String, String> by wrapMapWithName("cardNumber", formFields)
    val holderName: TextUiField<String, String> by wrapMapWithName("cardHolderName", formFields)
    val addCardCvc: TextUiField<String, String> by wrapMapWithName("cvc", formFields)
    val expiryDate: TextUiField<String, String> by wrapMapWithName("expirationDate", formFields)

    /**
     * True only when a stored card is chosen and that card needs a CVC; with no card chosen the
     * result is false.
     */
    val hasSavedCard: LiveData<Boolean?> = selectedSavedCard.map { method: OnlinePaymentMethodItem? ->
        return@map method != null && method.cvcRequired
    }
    val isCardSaveAllowed = MutableLiveData<Boolean?>()
    /**
     * Reads the raw input of the fields, so it changes as the user types. Example: all fields are
     * empty and the CVC holds "123". The result is true when hasSavedCard is false or null,
     * because the CVC is then ignored. It is false when hasSavedCard is true.
     */
    val isNewCardEmpty = combineFive(cardNumber.input, holderName.input, expiryDate.input, addCardCvc.input, this.hasSavedCard) { cardNum,
                                                                                                                                  holderName,
                                                                                                                                  expiry,
                                                                                                                                  addCvv,
                                                                                                                                  hasSavedCard
        ->
        return@combineFive cardNum.isNullOrEmpty() && expiry.isNullOrEmpty() && cardNum.isNullOrEmpty() && holderName.isNullOrEmpty() &&
                (addCvv.isNullOrEmpty() || isTrue(hasSavedCard).not())
    }
    /**
     * Applies the same rule to the fields' value instead of their input, and counts blank text as
     * missing. Number, holder and expiry must all be non-blank, and the CVC must be too only when
     * hasSavedCard is true.
     */
    val isNewCardComplete = combineFive(cardNumber.value, holderName.value, expiryDate.value, addCardCvc.value, this.hasSavedCard) {
        cardNum, holderName, expiry, addCvv, hasSavedCard ->
        return@combineFive isNotBlank(cardNum) && isNotBlank(expiry) && isNotBlank(cardNum) && isNotBlank(holderName) &&
                (isNotBlank(addCvv) || isTrue(hasSavedCard).not())
    }
    val savedCardCvv: TextUiField<String, String> by wrapMapWithName("savedCardCvc", formFields)

    // The card fields as the drop-in and picker screens use them; built on first use, so the form
    // fields are only looked up once they are read.
    val cardNumber2 by lazy { CardFormField(cardNumber) }
    val holderName2 by lazy { CardFormField(holderName) }
    val addCardCvc2 by lazy { CardFormField(addCardCvc) }
    val expiryDate2 by lazy { CardFormField(expiryDate) }
    val savedCardCvv2 by lazy { CardFormField(savedCardCvv) }

    /**
     * Gives the brand of the selected card when it carries a token, and otherwise the type of
     * selectedSavedCard; it is an empty string when neither gives one. As a getter, it reads
     * selectedPaymentCard when it is called, after construction.
     */
    val selectedCardLabel: String
        get() = (if (selectedPaymentCard.value?.token != null) selectedPaymentCard.value?.brand else selectedSavedCard.value?.cardType).orEmpty()
    val selectedPaymentCard = MutableLiveData<PaymentCard?>()

    /** The payment method as the order-confirmed screen names it: the chosen card's brand. */
    fun paymentMethodDetails(): String = selectedCardLabel
    val expiryErrorEvents = SingleLiveEvent<Int>()
    val cvcErrorEvents = SingleLiveEvent<Int>()
    val paymentCards = MutableLiveData<List<PaymentCard?>?>()
    /**
     * Declared without a value and assigned in the init block below, once the three sources it
     * combines exist.
     */
    val isFormValid: MediatorLiveData<Boolean>

    init {
        // Valid when a new card is selected that is neither a stored card nor marked to be saved.
        val zipFunction = { cardSelected: Boolean?, card: PaymentCard?, saveCard: Boolean? ->
            isTrue(cardSelected) && card == null && !isTrue(saveCard)
        }

        // Example: isCardSelected true, selectedPaymentCard null and isSaveCardChecked false give
        // true; checking save or choosing a stored card gives false.
        this.isFormValid = zip3(this.isCardSelected, this.selectedPaymentCard, this.isSaveCardChecked, zipFunction)
    }
}
