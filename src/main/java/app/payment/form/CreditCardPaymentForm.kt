package app.payment.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.data2.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.binding.combine.zipSix
import app.misc.isTrue
import app.misc.isTrueOrNull
import app.payment.model.PaymentCardDetails
import app.payment.model.OfflinePaymentMethodItem
import app.payment.model.AddressSelection
import app.payment.model.PaymentFormValue
import app.platform.StringProvider
import app.text.isNotBlank
import be.dralera.feature.payment.R
import config.livedata.BaseLiveData
import javax.inject.Inject

class CreditCardPaymentForm @Inject constructor(
    formFields: Map<String, BaseLiveData<*, *>>,
    onlineHolder: OnlinePaymentHolder,
    offlineHolder: OfflinePaymentHolder,
    val stringRepository: StringProvider
) : PaymentFormBase(formFields, onlineHolder, offlineHolder) {
    /**
     * Read only when state emits. Changing it alone does not refresh disclaimerText.
     */
    var disclaimerCount = 0

    // How many payment methods the form offers: the cards on file plus the offline methods.
    val paymentMethodCount: LiveData<Int> = MediatorLiveData<Int>().apply {
        val update = { value = onlineHolder.paymentCards.value.orEmpty().size + (offlineHolder.optionCount.value ?: 0) }
        addSource(onlineHolder.paymentCards) { update() }
        addSource(offlineHolder.optionCount) { update() }
    }

    // The payment option whose method picker should open; each value opens the picker once.
    val pickerSelection = SingleLiveEvent<Int>()

    // True when an order is placed without a payment method; each value is shown once.
    val paymentMethodNotSelected = SingleLiveEvent<Boolean>()
    /**
     * Non-null only in state 1 with a positive count. For example, a count of 2 is formatted into
     * the disclaimer, and null hides it through showDisclaimer.
     */
    val disclaimerText: LiveData<String?> = state.map { state ->
        if (state == 1 && disclaimerCount > 0) stringRepository.getFormattedString(
            R.string.payment_method_screen_online_disclaimer,
            disclaimerCount
        ) else null
    }
    val showDisclaimer: LiveData<Boolean> = disclaimerText.map { isNotBlank(it) }
    /**
     * In the initial state with an offline method, submit is enabled only when nothing is due
     * (amount null or at most 0.0). Otherwise it is enabled whenever a card is selected.
     */
    val isSubmitEnabled = zipSix(
        onlineHolder.isCardSelected, onlineHolder.selectedPaymentCard, onlineHolder.isSaveCardChecked,
        this@CreditCardPaymentForm.isInitialState, offlineHolder.selectedMethod, totalAmount
    ) { cardSelected, selectedCard, saveCard, initial: Boolean?, offlineMethod: OfflinePaymentMethodItem?, amount: Double? ->
        val p1 =
            isTrue(cardSelected)
        val p0 =
            isTrue(initial) && offlineMethod != null
        val p4 = 0.0 >= (amount ?: 0.0)
        return@zipSix if (p0) p4 else p1
    }

    // The sections of the payment screen read the form under these names.

    /** The offline section's header: the offline method holder. */
    val header: OfflinePaymentHolder
        get() = offlineHolder

    /** The offline section is open in the initial state, where the offline methods count. */
    val expanded: LiveData<Boolean>
        get() = isInitialState

    /** The chosen section: 0 the offline methods, 1 the card. */
    val selectedOption: MutableLiveData<Int?>
        get() = state

    /** How the order is paid, as the order-confirmed screen reads it: 0 offline, 1 by card. */
    val paymentType: LiveData<Int?>
        get() = state

    /** This form always shows the terms check box in the place-order section. */
    val termsHidden: LiveData<Boolean> = MutableLiveData(false)

    /** The place-order button is enabled while the form can be submitted. */
    val canPlaceOrder
        get() = isSubmitEnabled

    /**
     * The amount to pay, the checkout cart's total as the backend formats it (after a credit, when
     * one applies); null until the checkout is read. totalAmount is not it: a positive totalAmount
     * turns the offline methods off, so it holds only what they cannot take.
     */
    val totalPrice = MutableLiveData<String?>()

    /**
     * Builds the card request when privacy is accepted and a card is selected. Otherwise it builds
     * the offline request in the initial state, and otherwise returns null.
     */
    fun buildPaymentRequest(): AddressSelection? {
        if (isTrue(isPrivacyAccepted.value)) {

            if (isTrue(onlineHolder.isCardSelected.value)) {
               val paymentBrand =onlineHolder.selectedCardLabel
               val mediatorLiveData = onlineHolder.selectedPaymentCard

               val directTokenId = mediatorLiveData.value?.token
               // A token marks a stored card. The same test chooses which PaymentCardDetails is built below.
               val useSavedCard = mediatorLiveData.value?.token != null
               val isSaveCardChecked = onlineHolder.isCardSaveAllowed.value?.let { isTrue(it) }

                // Maestro and Bancontact cards without a required CVC are sent with a placeholder CVC.
                val userAddress = if (mediatorLiveData.value?.token != null) PaymentCardDetails(
                    cvv = if (mediatorLiveData.value?.brand != "MAESTRO" && mediatorLiveData.value?.brand != "BANCONTACT") onlineHolder.savedCardCvv.value.value else if (
                        !isTrueOrNull(mediatorLiveData.value?.cvcRequired)) "000" else onlineHolder.savedCardCvv.value.value,
                    secureToken = true,
                    refUi = mediatorLiveData.value?.refUi
                ) else {

                    val savedCard = onlineHolder.selectedSavedCard

                    // Without a token, the entered address is used as is unless the brand matches
                    // and isTrueOrNull(cvcRequired) is false. In that case a copy with cvv "000"
                    // is sent.
                    if ((!(savedCard.value?.cardType.orEmpty() == "MAESTRO") && !(savedCard.value?.cardType.orEmpty() == "BANCONTACT")) || isTrueOrNull(savedCard.value?.cvcRequired)) {
                        onlineHolder.selectedPaymentMethod.value?.paymentCardData
                    } else {

                        val addCardFormValue = onlineHolder.selectedPaymentMethod.value?.paymentCardData
                        if (addCardFormValue != null) PaymentCardDetails(
                            name = addCardFormValue.name,
                            number = addCardFormValue.number,
                            cvv = "000",
                            expiry = addCardFormValue.expiry,
                            secureToken = addCardFormValue.secureToken,
                            refUi = addCardFormValue.refUi) else {
                            // With no entered address, userAddress in the request is null.
                            null
                        }
                    }

                }
                return AddressSelection(
                    PaymentFormValue(
                        paymentBrand = paymentBrand,
                        userAddress = userAddress,
                        mediaType = directTokenId,
                        xRequestId = useSavedCard,
                        shippingAddressId = isSaveCardChecked,
                        acceptPrivacy = true
                    )
                )
            }
        }
        // The offline request carries no card data and acceptPrivacy false. The brand is empty
        // when no method is chosen.
        if (isTrue(isInitialState.value)) {
            val paymentBrand = offlineHolder.selectedMethod.value?.code ?: ""
            return AddressSelection(
                PaymentFormValue(
                    paymentBrand = paymentBrand,
                    userAddress = null,
                    mediaType = null,
                    xRequestId = null,
                    shippingAddressId = null,
                    acceptPrivacy = false
                )
            )
        }
        return null
    }
}
