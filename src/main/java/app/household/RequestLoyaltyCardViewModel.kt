/*
 * Backs the loyalty card request screen. loadCustomer fetches the account details and the default
 * billing address together, publishes them through the LiveData fields, decides whether submitting
 * is allowed, and then fetches the card request message label. handleError turns known card
 * request failure reasons into dialogs and passes everything else to the retry error handler. The
 * init block wires that handler's loading and error callbacks into this view model's state. The
 * small function classes in this package call back into this view model.
 */
package app.household

import account.FullUserInfo
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import io.reactivex.Single
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.feature.address.model.retrofit.response.Address
import be.dralera.feature.ibiza.viewhousehold.R
import app.misc.isTrueOrNull
import io.reactivex.android.schedulers.AndroidSchedulers
import app.loyalty13.CardRequestMessageLabel
import app.navigation16.ErrorDialogPresenter
import a9.LoyaltyErrorHandler
import errorhandling.retryWithErrorHandler
import extensions.isNotNullOrEmpty
import app.usecase.resolve
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import app.module.LogSink
import app.loyalty.household.GetCardRequestMessageLabelUseCase
import app.loyalty.household.RequestNewHouseholdCardViewModel
import app.household.navigation.HouseholdEditView
import app.legal.page.LegalPagePresenter
import trackingevents.OpenRequestLoyaltyCardScreen
import io.reactivex.schedulers.Schedulers

class RequestLoyaltyCardViewModel @Inject constructor(
    override val navigator: HouseholdEditView,
    val interactor: RequestNewHouseholdCardViewModel,
    logger: LogSink,
    val alertMessageNavigator: ErrorDialogPresenter,
    val retryErrorHandler: LoyaltyErrorHandler,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : LegalPagePresenter(navigator, interactor, logger) {

    /**
     * Formatted billing address, an empty string until loadCustomer sets it.
     */
    val addressText = MutableLiveData("")
    val cardDetails = MutableLiveData<CardRequestMessageLabel>()
    val customer = MutableLiveData<FullUserInfo>()
    val errorItem = MutableLiveData<ErrorItem>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Starts false, so submitting stays blocked until loadCustomer has checked the customer and
     * the address.
     */
    val canSubmit = MutableLiveData(false)


    init {
        // postValue lets the handler report loading changes from any thread. After storing the
        // flag, hideLoading runs for true and showLoading runs for false.
        retryErrorHandler.onLoadingChanged = { flag ->
            loading.postValue(flag)
            if (flag) hideLoading() else showLoading()
        }
        // Error items go straight into errorItem with setValue, which LiveData only accepts on the
        // main thread.
        retryErrorHandler.onErrorItem = { item -> errorItem.value = item }
    }

    override fun handleError(throwable: Throwable) {
        // Only a RequestCardException with one of the listed reasons is handled here. Each branch
        // returns so the generic handler does not run after the dialog. Any other reason or
        // exception type falls through to retryErrorHandler.onHandle.
        when (throwable) {
            is AppException.RequestCardException -> when (throwable.reason) {
                "physicalLoyaltyCardIsAlreadyRequested",
                "generationOfTheChecksumDigitFails",
                "requestedCardIdLimitReached",
                "newCardIdLimitReached" -> {
                    // The already-requested and limit reasons share one generic disabled dialog.
                    // Its positive action opens the phone app with the customer service number,
                    // and its negative action hides loading.
                    alertMessageNavigator.showCustomDialog(
                        R.string.request_loyalty_card_error_request_card_is_disabled_title,
                        R.string.request_loyalty_card_error_request_card_is_disabled_message_generic,
                        R.string.request_loyalty_card_dialog_call_customer_service_title,
                        R.string.request_loyalty_card_dialog_negative_button_title,
                        ::navigateToCallApp,
                        ::hideLoading,
                        true
                    )
                    return
                }
                "abstractRetalixException",
                "defaultRetalixException" -> {
                    // Retalix failures get their own title and message but the same call and
                    // hide-loading actions.
                    alertMessageNavigator.showCustomDialog(
                        R.string.request_loyalty_card_error_retalix_dialog_title,
                        R.string.request_loyalty_card_error_retalix_message,
                        R.string.request_loyalty_card_dialog_call_customer_service_title,
                        R.string.request_loyalty_card_dialog_negative_button_title,
                        ::navigateToCallApp,
                        ::hideLoading,
                        true
                    )
                    return
                }
                "physicalLoyaltyCardRequestIsDisabled" -> {
                    // A one-button info dialog; confirming it calls setEditable(false) on the
                    // navigator.
                    alertMessageNavigator.showInfoDialog(
                        R.string.request_loyalty_card_error_physical_request_card_is_disabled_title,
                        R.string.request_loyalty_card_error_physical_request_card_is_disabled_message,
                        R.string.request_loyalty_card_dialog_positive_button_title,
                        positiveClick = { navigator.setEditable(false) },
                        cancelable = true
                    )
                    return
                }
            }
        }
        retryErrorHandler.onHandle(throwable)
    }

    private fun navigateToCallApp() {
        // The number is obtained through resolve() when the dialog button is tapped, not when the
        // dialog is built.
        navigator.openCallApp(interactor.getCustomerServicePhoneNumberUseCase.resolve())
    }

    fun loadCustomer() {
        // Account details and the billing address are zipped into one pair. A missing address is
        // replaced by an empty Address, so the zip still emits. The chain works on the io
        // scheduler and delivers on the main thread, which is why doOnSuccess may set LiveData
        // values directly.
        val observable = interactor.getAccountDetailsUseCase.execute(0).zipWith(
            interactor.loadDefaultBillingAddressUseCase.resolve()
            .switchIfEmpty(Single.just(Address())), BiFunction { fullUserInfo: FullUserInfo, address: Address ->
            fullUserInfo to address
        })
            .retryWithErrorHandler(retryErrorHandler, this::handleError)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .doOnSuccess {
                val fullUserInfo = it.first
                val address = it.second
                // Loading is cleared here as well as by the hideLoading call in doOnEvent.
                loading.value = false
                customer.value = fullUserInfo
                addressText.value = address.formattedAddress

                // A customer whose physicalCardRequested passes isTrueOrNull can never submit.
                // Otherwise a non-empty address is needed: for example, false with an empty
                // formattedAddress still leaves canSubmit false.
                if (customer.value?.physicalCardRequested.isTrueOrNull()) {
                    canSubmit.value = false
                } else {
                    canSubmit.value = addressText.value.isNotNullOrEmpty()
                }
            // The screen-open event is tracked only after the customer and address have loaded.
            analyticsTracker.execute(OpenRequestLoyaltyCardScreen(), null)
            }.flatMap {
                val address = it.second
                // The label comes from the same pair, so cardDetails is set only after both the
                // load and the label creation succeed. Any error that gets past the retry handler
                // reaches retryErrorHandler.handle with a null second argument.
                interactor.getCardRequestMessageLabelUseCase.createLabel(
                    GetCardRequestMessageLabelUseCase.CardRequestMessageParams(
                        address.formattedAddress,
                        it.first.physicalCardRequested
                    )
                )
            }.subscribe({ cardDetails.value = it }, { retryErrorHandler.handle(it, null) })
        // Tracked in disposables, so the subscription can be disposed together with the
        // presenter's others.
        disposables.add(observable)
    }
}
