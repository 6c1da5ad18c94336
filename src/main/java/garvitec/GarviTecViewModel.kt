/*
 * Drives an add-card form. On creation it loads the cart, fetches the online payment methods, gets
 * a PCI certificate, initializes the PCI SDK and then publishes the payment method types. Each
 * card number pushed into cardNumberSubject is matched to one of those types, which sets the
 * number mask, the maximum length and whether a CVC is required. validateField runs a validator
 * for one field and writes its result into that field's error LiveData through fieldErrorsByName.
 * handleError uses the same map for client validation failures.
 */
package garvitec

import androidx.lifecycle.MutableLiveData
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeData
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.my.R
import javax.inject.Inject
import analytics.core.AsyncAction as AnalyticsTracker
import analytics.core.TrackingKeyProvider as CrossDomainTrackingKey
import navigators.AlertMessageNavigator
import a9.LoyaltyErrorHandler as RetryErrorHandler
import errorhandling.retryWithErrorHandler
import app.module.LogSink as AppLogger
import app.navigation.GarviTecNavigation
import app.recipes.toggle.MealRecipesToggleUseCases
import app.ui.base.BaseViewModel
import errorcontainer.ErrorContainerOwner
import errorcontainer.TileErrorViewModel
import app.error3.AppRuntimeException
import app.address.error.AppException.ClientValidationException
import errorcontainer.ErrorContainerNavigation
import card.validation.CvcData
import app.misc.isTrue
import app.text.maskWithSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class GarviTecViewModel @Inject constructor(
    internal val interactor: GarviTecInteractor,
    internal val garviTecNavigation: GarviTecNavigation,
    override var errorHandler: UnifiedErrorHandler,
    retryErrorHandler: RetryErrorHandler,
    internal val analyticsTracker: AnalyticsTracker<CrossDomainTrackingKey>,
    logger: AppLogger,
    private val alertMessageNavigator: AlertMessageNavigator,
    errorContainerNavigation: ErrorContainerNavigation,
    checkShoppingListsTileAvailabilityUseCase: MealRecipesToggleUseCases
) : BaseViewModel(logger), ErrorContainerOwner {

    /**
     * Refresh and showShoppingLists are passed to this tile, and the end of init gives it the view
     * model's disposables.
     */
    private val shoppingListsTile = TileErrorViewModel(
        errorContainerNavigation,
        checkShoppingListsTileAvailabilityUseCase,
        analyticsTracker,
        true
    )

    /**
     * The number is kept as typed; whitespace is stripped only when the mask is applied.
     */
    data class Card(val number: String, val type: PaymentMethodTypeData)

    val cardNumberInput: MutableLiveData<String> = MutableLiveData()
    val cardNumberError: MutableLiveData<String?> = MutableLiveData()
    val cardHolderNameInput: MutableLiveData<String> = MutableLiveData()
    val cardHolderNameError: MutableLiveData<String?> = MutableLiveData()
    val expirationDateInput: MutableLiveData<String> = MutableLiveData()
    val expirationDateError: MutableLiveData<String?> = MutableLiveData()
    val cvcInput: MutableLiveData<String> = MutableLiveData()
    val cvcError: MutableLiveData<String?> = MutableLiveData()
    val cardNumberLengthHint: MutableLiveData<Int> = MutableLiveData()
    val formattedCardNumber: MutableLiveData<String> = MutableLiveData()
    val cardNumberMaxLength: MutableLiveData<Int> = MutableLiveData()
    /**
     * Starts false, so the CVC validator treats the CVC as optional until a card type is matched.
     */
    val cvcRequired = MutableLiveData<Boolean>(false)
    val paymentMethodTypes: MutableLiveData<List<PaymentMethodTypeData>> = MutableLiveData()

    /**
     * Every string pushed here starts a card type lookup in the second chain in init.
     */
    val cardNumberSubject = PublishSubject.create<String>()

    /**
     * Holds the cardType of the last matched type and stays empty until the first match.
     */
    var cardType: String = ""

    val errorItem = MutableLiveData<ErrorItem?>()
    val isRetrying = MutableLiveData<Boolean>()

    /**
     * Keys are the fieldType names that validators report and the ids passed to validateField. An
     * unknown key gives null, so no write happens.
     */
    val fieldErrorsByName = mapOf(
        "cardNumber" to cardNumberError,
        "cardHolderName" to cardHolderNameError,
        "cvc" to cvcError,
        "expirationDate" to expirationDateError
    )

    init {

        with(retryErrorHandler) {
            // postValue lets the retry handler report loading from any thread.
            onLoadingChanged = {
                isRetrying.postValue(it)
                // While the retry handler is loading, the screen's own loader is hidden.
                if (it) {
                    hideLoading()
                } else {
                    showLoading()
                }
            }
            onErrorItem = { errorItem.value = it }
        }

        // Goes from the cart to the payment methods, then to the certificate, then to SDK init.
        // The last map drops the SDK result and keeps only the method types. Failures go through
        // the retry handler before they reach handleError. The loader shows on subscribe and hides
        // on success or error.
        disposables.add(
            interactor.cartHelper.getCart()
                .flatMap { interactor.loadOnlinePaymentMethodsUseCase(it) }
                .flatMap { paymentMethods ->
                    interactor.getPciCertificateUseCase()
                        .flatMap { interactor.initPciSdkUseCase() }
                        .map { paymentMethods.paymentMethodTypes }
                }
                .retryWithErrorHandler(retryErrorHandler, ::handleError)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnSuccess { hideLoading() }
                .doOnError { hideLoading() }
                .subscribe(paymentMethodTypes::setValue, ::handleError)
        )

        // Reads paymentMethodTypes at each emission, so a number sent before loading finishes sees
        // null. After an error, handleError runs and retry subscribes to the subject again.
        // Numbers pushed during the failure are lost, and later ones are processed.
        disposables.add(
            cardNumberSubject.flatMapSingle { s ->
                val types = paymentMethodTypes.value
                with(interactor) {
                    getPaymentCardTypeUseCase(s)
                        .flatMap { findPaymentMethodType(it, types) }
                        .map(CardMapper(s))
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(::handleError)
                .retry()
                .subscribe(::setUpCardType)
        )

        shoppingListsTile.setDisposablesProvider { disposables }
    }

    /**
     * Called on the main thread for each matched card. It updates the type list before reading
     * cvcRequired back from it.
     */
    private fun setUpCardType(cardData: Card) {
        val type = cardData.type
        this.cardType = type.cardType

        // Replaces each entry's cvcRequired: it becomes true only for entries with the matched
        // cardType. For example, with types VISA and AMEX and AMEX matched, AMEX becomes true and
        // VISA false.
        paymentMethodTypes.value?.let { types ->
            paymentMethodTypes.value = types.map { it.copy(cvcRequired = it.cardType == type.cardType) }
        }

        // If the mask is null or empty, the formatted number and the maximum length keep their old
        // values.
        type.mask?.let {
            if (it.isNotEmpty()) {
                // Example: "4111 1111" is stripped to "41111111" before masking, and the maximum
                // length becomes the mask's length.
                formattedCardNumber.value = '0'.maskWithSource(source = cardData.number.replace("\\s".toPattern().toRegex(), ""), mask = it)
                cardNumberMaxLength.value = it.length
            }
        }

        // With the example above this gives true. If the matched type is not in the list, or the
        // list is null, cvcRequired becomes false.
        paymentMethodTypes.value?.firstOrNull { it.cardType == type.cardType }?.let {
            cvcRequired.value = it.cvcRequired
        } ?: run { cvcRequired.value = false }
    }

    /**
     * An unknown fieldId returns before anything is subscribed. If the validator emits, the
     * message goes to the error named by its reported fieldType. If it completes empty, the error
     * for fieldId is cleared. If it fails, handleError runs.
     */
    fun validateField(fieldId: String) {
        val validatorFunction = with(interactor) {
            when (fieldId) {
                "cardNumber" -> {
                    // Checks the number against the loaded types, or against an empty list if none
                    // are loaded yet.
                    getCardTypeUseCase(cardNumberInput.value, paymentMethodTypes.value ?: listOf())
                }
                "cardHolderName" -> cardHolderNameValidatorUseCase(cardHolderNameInput.value)
                "expirationDate" -> expirationDateValidatorUseCase(expirationDateInput.value)
                "cvc" -> {
                    // A null CVC is validated as an empty string.
                    val cvcWithCvcRequired = CvcData(cvc = cvcInput.value ?: "", required = cvcRequired.value.isTrue())
                    cvvValidatorUseCase(cvcWithCvcRequired)
                }
                else -> {
                    return
                }
            }
        }

        disposables.add(
            validatorFunction
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { fieldErrorsByName[it.fieldType]?.value = it.errorMessage },
                    ::handleError,
                    { fieldErrorsByName[fieldId]?.value = null }
                )
        )
    }

    override fun refresh() {
        shoppingListsTile.refresh()
    }

    override fun showShoppingLists() = shoppingListsTile.showShoppingLists()

    /**
     * when takes the first matching branch, so an exception that matches an earlier branch never
     * reaches a later one. Unmatched errors go to the base handler.
     */
    override fun handleError(error: Throwable) {
        when (error) {
            is ClientValidationException -> error.invalidFields.forEach {
                // Writes each invalid field's message to its error, and skips fieldTypes that are
                // not in the map.
                fieldErrorsByName[it.fieldType]?.value = it.errorMessage
            }
            is GarviTecException -> {
                // Shows an error dialog that can't be dismissed by cancelling.
                alertMessageNavigator.showError(
                    titleRes = R.string.add_new_card_unsuccessful_add_title,
                    messageRes = R.string.add_new_card_unsuccessful_add_message,
                    positiveButtonRes = R.string.add_new_card_unsuccessful_add_confirm,
                    isCancelable = false
                )
            }
            is AppRuntimeException -> {
                // Confirming this alert navigates back off the screen.
                alertMessageNavigator.showAlert(
                    titleRes = R.string.add_new_card_error_sdk_initialization_failed_title,
                    messageRes = R.string.add_new_card_error_sdk_initialization_failed_message,
                    positiveButtonRes = R.string.add_new_card_error_sdk_initialization_failed_button,
                    isCancelable = false,
                    onPositive = garviTecNavigation::navigateBack
                )
            }
            else -> super.handleError(error)
        }
    }
}
