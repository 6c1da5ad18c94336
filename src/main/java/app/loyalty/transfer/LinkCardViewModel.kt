/*
 * Holds the loyalty card form logic. On construction it loads the validation rules and the attempt
 * limit. After that, each card number change is normalized, stored in the form state and validated
 * asynchronously, with errors written back per field. Subclasses supply the form state through
 * getHolder and the error policy through handleError, and buttonEnabled derives from that state.
 */
package app.loyalty.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ui.base.BaseViewModel
import app.form.FormFields
import app.module.LogSink
import app.navigation20.Navigator
import loyaltycard.LoyaltyCardFormState
import loyaltycard.LoyaltyCardFieldValidationProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import loyalty2.LoyaltyLinkingInteractor
import validation.fields.InvalidField

abstract class LinkCardViewModel(
    private val holder: LoyaltyCardFormState,
    val validator: LoyaltyCardFieldValidationProvider,
    val navigator: Navigator,
    val interactor: LoyaltyLinkingInteractor,
    log: LogSink
) : BaseViewModel(log) {
    open fun getHolder(): LoyaltyCardFormState {
        return holder
    }

    /**
     * validateField sets this to false on both its success and completion paths.
     */
    override val isLoading: MutableLiveData<Boolean> = MutableLiveData();

    /**
     * Filled from the rules response; stays null if that rule is absent.
     */
    var maxAttempts: Int? = null

    val errorMessage = MutableLiveData<String?>()

    /**
     * The link button is enabled while the card number holds text and its field shows no error.
     * Built on first read, so a subclass's getHolder is already usable.
     */
    val buttonEnabled: LiveData<Boolean> by lazy {
        val cardNumber = getHolder().loyaltyCardNumber
        MediatorLiveData<Boolean>().apply {
            val update = Observer<Any?> {
                // Either source firing recomputes the same rule: the text "0123" with a null key
                // gives true, while an empty text or any non-null key gives false.
                value = !cardNumber.valueLiveData.value.isNullOrEmpty() && cardNumber.keyLiveData.value == null
            }
            addSource(cardNumber.valueLiveData, update)
            addSource(cardNumber.keyLiveData, update)
        }
    }


    init {
        // Results arrive later on the main thread, after a subclass constructor finishes, so the
        // overridden getHolder and handleError see initialized fields.
        interactor
            .getRulesUseCase
            .execute(
                listOf(
                    "validation.rule.exactLength.generic.loyaltyCardNumber",
                    "validation.rule.pattern.generic.loyaltyCardNumber",
                    "link.loyalty.card.maximum.attempts.number"
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribe(
                { validationRules ->
                    FormFields(getHolder().fields).applyData(validationRules)
                    maxAttempts = validationRules["link.loyalty.card.maximum.attempts.number"]?.toInt()
                },
                { handleError(it) }
            ).addTo(disposables)

    }

    /**
     * fetch may emit one InvalidField, whose message becomes that field's error, or complete
     * empty, which clears the error; failures go to handleError.
     */
    fun validateField(fieldType: String) {
        validator
            .fetch(getHolder(), fieldType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { invalidField: InvalidField ->
                    getHolder().fieldError(fieldType).value = invalidField.errorMessage
                    isLoading.value = false
                },
                { handleError(it) },
                {
                    // Completing without an invalid field means the value is valid
                    getHolder().fieldError(fieldType).value = null
                    isLoading.value = false
                }
            )
            .addTo(disposables)
    }

    fun navigateToCallApp() {
        // A null support number is dialed as an empty string.
        navigator.dialSupportNumber(interactor.getSupportPhoneNumberUseCase.execute(null).orEmpty())
    }

    fun onCardNumberChanged(cardNumber: String) {
        if (cardNumber.isNotEmpty()) {
            var correctCardNumber = cardNumber
            // For example, "123456789012" becomes "0123456789012". A 12-character value that
            // already starts with 0, or a value of any other length, is kept as is. Empty input is
            // ignored and not validated.
            if (!cardNumber.startsWith("0") && cardNumber.length == 12) {
                // 12-digit numbers get a leading zero
                correctCardNumber = "0$cardNumber"
            }
            getHolder().loyaltyCardNumber.valueLiveData.value = correctCardNumber
            validateField("loyaltyCardNumber")
        }
    }
}
