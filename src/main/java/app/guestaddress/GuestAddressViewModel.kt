/*
 * Backs a guest checkout details form whose field values and error messages live in stateHolder.
 * Construction starts loads for the country list, the default country code and two config flags,
 * and records an analytics event. validateField writes per-field messages. saveAddress checks
 * whether the identifier already has an account and sends known users to login. Otherwise it saves
 * the address and then the guest details, or it retries the check with the phone number. Failures
 * go through handleError, which maps them onto fields, login redirects or the inherited handlers,
 * and every subscription is added to the inherited disposables.
 */
package app.guestaddress

import androidx.lifecycle.MutableLiveData

import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.checkout.RedirectionInfo
import be.dralera.feature.user.model.request.ManageAddressRequest
import be.dralera.feature.user.model.retrofit.request.GuestUserInfoRequest

import javax.inject.Inject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import app.address.error.AppException.ClientValidationException
import app.address.error.AppException.WelcomeEmailNotExistsException
import app.address.routing.AddressNavigator
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import ibiza.navigation.AuthNavigator
import cart.navigation.CartNavigation
import app.cart.ui.ManageAddressValidatorFactory
import app.cart.ui.ManageAddressViewModel
import app.checkout.CheckoutBaseViewModel
import app.checkout.CheckoutStep
import a9.ErrorListener
import app.module.CrashReporter
import app.module.LogSink
import app.navigation16.Basket
import app.navigation16.ErrorDialogPresenter
import payment.events.PaymentFlowListener
import app.rx.asCompletableSource
import app.dalvinor.GuestYourDetailsScreenOpened
import app.util.isMobileField
import app.misc.isTrue
import navigation.screens.MainNavigator
import welcome.Welcome
import app.more.navigation.MoreNavigator
import app.data2.SingleLiveEvent

/**
 * View model of the guest details screen.
 * The form data itself is kept in [ManageAddressViewModel].
 *
 * @see ManageAddressViewModel
 */
class GuestAddressViewModel @Inject constructor(
    internal val stateHolder: ManageAddressViewModel,
    private val validator: ManageAddressValidatorFactory,
    private val interactor: YourDetailsUseCases,
    private val remoteLogger: CrashReporter,
    private val navigator: AuthNavigator,
    private val cartNavigation: CartNavigation,
    private val addressNavigation: AddressNavigator,
    logger: LogSink,
    unifiedErrorHandler: UnifiedErrorHandler,
    specificErrorHandler: ErrorListener,
    alertMessageNavigator: ErrorDialogPresenter,
    checkoutNavigator: MainNavigator,
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    private val moreNavigator: MoreNavigator
) : CheckoutBaseViewModel(logger,
    unifiedErrorHandler,
    specificErrorHandler,
    checkoutNavigator,
    alertMessageNavigator
), PaymentFlowListener {

    /**
     * Read once by requestPostalCodeChange, which passes it on and then resets it to null.
     */
    var pendingPostalCode: String? = null
    var addressRequest: ManageAddressRequest? = null
    var saveRequested = false
    /**
     * When true, saveAddress saves the address before the guest details. When false or unset, the
     * address step completes at once.
     */
    val editingLiveData = MutableLiveData(false)
    val sameAddressLiveData = MutableLiveData(false)
    /**
     * Decides update versus create in saveAddress, both for the address and for the guest details.
     */
    val useForBillingLiveData = MutableLiveData(false)
    /**
     * Has no value until the SMS config arrives. It stays unset if that load fails, because the
     * error is discarded.
     */
    val smsEnabledLiveData = MutableLiveData<Boolean>()
    /**
     * Sent with the address request to updateAddressUseCase when an existing address is edited for
     * billing.
     */
    var addressUid = ""
    /**
     * Has no value until the config arrives. It stays unset if that load fails, because the error
     * is dismissed.
     */
    val addressNormalisationEnabled = MutableLiveData<Boolean>()

    /** The screen's use cases, for the fragment and observers that start loads of their own. */
    val useCases: YourDetailsUseCases get() = interactor

    /** Each true asks the screen to open its phone prefix dropdown once. */
    val countryPickerRequested = SingleLiveEvent<Boolean>()

    /**
     * Every load here subscribes on the io scheduler and delivers on the main thread, so LiveData
     * and stateHolder are only written from the main thread.
     */
    init {
        showLoading()
        // The country list feeds stateHolder.countryOptions. doOnEvent hides the loader on success
        // or error, and handleError hides it again on failure.
        val disposable = interactor.countriesUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribe(
                { countries -> stateHolder.countryOptions.submitItems(countries) },
                this::handleError
            )
        disposables.add(disposable)
        // The remaining loads start right away and run independently of each other, so their
        // results can arrive in any order.
        getCheckoutDefaults()
        enableSms()
        analyticsTracker.track(GuestYourDetailsScreenOpened(), null)
        loadAddressNormalisationSetting()
    }

    /**
     * Maps the checkout defaults through CountryCodeMapper into the country field's text. On
     * failure the error is ignored and the field keeps its current value.
     */
    private fun getCheckoutDefaults() {
        val disposable = interactor.checkoutDefaultsUseCase.execute()
            .map(CountryCodeMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribe(
                { countryCode -> stateHolder.country().text.value = countryCode },
                IgnoreErrorAction
            )
        disposables.add(disposable)
    }

    private fun enableSms() {
        // No loading indicator is shown for this config read. A failure leaves smsEnabledLiveData
        // without a value.
        val disposable: Disposable = interactor.configProvider.getConfig("account.update.show.sms")
            .map(SmsSettingMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { enable -> smsEnabledLiveData.value = enable },
                DiscardErrorAction
            )
        disposables.add(disposable)
    }

    private fun loadAddressNormalisationSetting() {
        // Like enableSms, this reads a config key without a loader. It maps the result through
        // AddressNormalisationSettingMapper and drops any error.
        val disposable = interactor.configProvider.getConfig("address.google.normalisation")
            .map(AddressNormalisationSettingMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { enabled -> addressNormalisationEnabled.value = enabled },
                DismissErrorAction
            )
        disposables.add(disposable)
    }

    /**
     * Payment flow callback that emits a redirect with code 0 on success. onFailure emits code 1,
     * and both pass false as the second argument.
     */
    override fun onSuccess() {
        redirectLiveData.value = RedirectionInfo.Redirect(0, false)
    }

    override fun onFailure() {
        redirectLiveData.value = RedirectionInfo.Redirect(1, false)
    }

    /**
     * This is a no-op, so a completed save in saveAddress causes no navigation from this class.
     */
    override fun navigateToNextStep() = Unit

    /**
     * Validates the field with the given name and shows its error message,
     * or clears the message when the field is valid.
     *
     * @param fieldName the name of the field, that should be validated.
     */
    fun validateField(fieldName: String) {
        // The validator's stream may emit, complete or fail. An emitted item is the invalid field,
        // and its message is shown under fieldName. Completion without an item means the field is
        // valid. Failure goes to handleError.
        val disposable = validator.validateField(stateHolder, fieldName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { invalidField ->
                    stateHolder.errorFor(fieldName).value = invalidField.errorMessage
                },
                this::handleError,
                {
                    // An empty string clears the previous message for this field.
                    stateHolder.errorFor(fieldName).value = ""
                }
            )
        disposables.add(disposable)
    }

    /**
     * Loading is hidden first, so every failed call routed here stops the loader before the error
     * is shown.
     */
    override fun handleError(throwable: Throwable) {
        hideLoading()
        if (throwable is ClientValidationException) {
            for (invalidField in throwable.invalidFields) {
                // Fields of type customerWsDTO get no field message in this first block.
                val isCustomerWSDTOExceptionField = invalidField.fieldType == "customerWsDTO"
                val invalidReason = invalidField.errorMessage
                val invalidFieldType = invalidField.fieldType
                if (!isCustomerWSDTOExceptionField) {
                    if (isMobileField(invalidField)) {
                        // postValue delivers asynchronously and may be called from any thread.
                        stateHolder.phone().error.postValue(
                            invalidReason
                        )
                    } else {
                        stateHolder.errorFor(invalidFieldType)
                            .postValue(invalidReason)
                    }
                }
                // A field of type mobileNumber is routed a second time, again to the phone error
                // or to its own error, with the same message.
                val phoneExceptionField =
                    if (invalidFieldType == "mobileNumber") invalidFieldType else null
                if (phoneExceptionField != null) {
                    if (isMobileField(invalidField)) {
                        stateHolder.phone().error.postValue(invalidReason)
                    } else {
                        stateHolder.errorFor(invalidFieldType)
                            .postValue(invalidReason)
                    }
                }
            }
        } else if (throwable is WelcomeEmailNotExistsException) {
            // userExists sends the user to login with the entered email, or an empty string if
            // none is set. mobileNumberAlreadyExists logs in with prefix plus phone, for example
            // "+32" and "470000000" become "+32470000000".
            if (throwable.reason == "userExists") {
                val uid: String? = stateHolder.email().text.value
                navigateToBasket(uid ?: "")
            } else if (throwable.reason == "mobileNumberAlreadyExists") {
                navigateToBasket(stateHolder.phonePrefix.value + stateHolder.phone().text.value)
            } else {
                // Any other reason is only reported to the crash reporter, and no message reaches
                // the user.
                remoteLogger.report(throwable)
            }
        } else {
            // Errors of every other type go to the inherited unified handler.
            unifiedErrorHandler.onHandle(throwable)
        }
    }

    /**
     * Checks whether an account exists for [pwd]; if it does, the user is sent to log in.
     * Otherwise, when [isRegister] is `true`, the address and the guest details are saved,
     * else the check is repeated with the entered phone number.
     *
     * @param pwd the identifier that is checked
     */
    fun saveAddress(pwd: String, isRegister: Boolean) {
        val welcome = Welcome(pwd)
        // Success means the identifier is known, so the user is sent to login. An error whose
        // reason is WELCOME_EMAIL_NOT_EXISTS_EXCEPTION_REASON means no account exists, and the
        // save continues. Any other error goes to handleError.
        val disposable: Disposable = interactor.checkIfUidExists
            .execute(welcome)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { navigateToBasket(pwd) }
            ) { throwable: Throwable ->
                if (throwable is WelcomeEmailNotExistsException &&
                    throwable.reason == WELCOME_EMAIL_NOT_EXISTS_EXCEPTION_REASON
                ) {
                    // With isRegister false, the check is repeated once with the phone number and
                    // isRegister true. That second call then performs the save, so there is at
                    // most one retry.
                    if (isRegister) {
                        var manageAddressRequest: ManageAddressRequest?
                        val count: Completable = if (editingLiveData.value == true) {
                            if (useForBillingLiveData.value == true) {
                                manageAddressRequest = stateHolder.createAddressRequest()
                                interactor.updateAddressUseCase.execute(Pair(addressUid, manageAddressRequest))
                            } else {
                                manageAddressRequest = stateHolder.createAddressRequest()
                                val addressSaver = interactor.addressSaver
                                addressSaver.sessionSource.fetch()
                                    .flatMapCompletable(SaveAddressFunction(addressSaver, manageAddressRequest))
                            }
                        } else Completable.complete()

                        // These values are read when the existence check fails, not later when the
                        // save chain is subscribed.
                        val firstName: String? = stateHolder.firstName().text.value
                        val lastName: String? = stateHolder.lastName().text.value
                        val emailId: String? = stateHolder.email().text.value
                        // orderId is filled with the phone text and postCodeFinal with the phone
                        // prefix, matching the argument order of GuestUserInfoRequest.
                        val orderId: String? = stateHolder.phone().text.value
                        val postCodeFinal: String? = stateHolder.phonePrefix.value
                        // Gives "COMPANY" when isCompany is true, and "INDIVIDUAL" when it is
                        // false or unset.
                        val type = if (stateHolder.isCompany.value == true) "Company".uppercase() else "Individual".uppercase()
                        val smsMarketingAgreed = isTrue(stateHolder.smsMarketingAgreed.value)

                        val guestUserInfoRequest = GuestUserInfoRequest(firstName, lastName, emailId, orderId, postCodeFinal, type, smsMarketingAgreed)
                        // Billing updates the guest details. Otherwise the details are set, and
                        // guestInfoFollowUp runs only after that call completes.
                        val setCustomerDetailsCompletable: Completable = if (useForBillingLiveData.value == true) {
                            interactor.updateGuestInfoUseCase.execute(guestUserInfoRequest)
                        } else {
                            interactor.setGuestInfoUseCase.execute(guestUserInfoRequest)
                                .andThen(asCompletableSource(interactor.guestInfoFollowUp) as CompletableSource)
                        }
                        // andThen subscribes the guest-details call only after the address step
                        // completes. An address failure skips it and ends in handleError.
                        val call = count.andThen(setCustomerDetailsCompletable)

                        val signupObserverRequest =
                            call.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { showLoading() }
                                .doOnEvent { hideLoading() }
                                .subscribe(
                                    { navigateToNextStep() },
                                    { error: Throwable -> handleError(error) }
                                )
                        disposables.add(signupObserverRequest)
                    } else {
                        // The retry identifier is prefix plus phone text, concatenated as in the
                        // mobileNumberAlreadyExists case.
                        saveAddress(stateHolder.phonePrefix.value + stateHolder.phone().text.value, true)
                    }
                } else {
                    handleError(throwable)
                }
            }
        // The retry started at 292 and the save chain added at 290 are tracked separately from
        // this subscription.
        disposables.add(disposable)
    }

    /**
     * Opens the login flow for the given account, returning to the basket afterwards.
     *
     * @param accountEmail the account to log in with
     */
    fun navigateToBasket(accountEmail: String) {
        // The login flow returns to Basket and clears the back stack, so the guest form is not
        // kept behind it.
        navigator.openLogin(accountEmail, true, Basket(), "Basket", clearBackStack = true)
    }

    /** Opens the terms and conditions page. */
    fun openTerms() = moreNavigator.openTerms()

    /** Asks the screen to open the phone prefix (country) list. */
    fun showCountryPicker() {
        // SingleLiveEvent delivers this request once rather than replaying it to new observers.
        countryPickerRequested.value = true
    }

    // Opens the postal code change step with the pending postal code.
    fun requestPostalCodeChange() {
        // Passes the pending code as it stands, possibly null. Clearing it afterwards means a
        // second call sends null unless a new code is set.
        cartNavigation.showMessage(
            CheckoutStep.CHANGE_POSTAL_CODE,
            pendingPostalCode)
        pendingPostalCode = null
    }

    companion object {
        /**
         * The reason saveAddress treats as "no account for this identifier".
         */
        const val WELCOME_EMAIL_NOT_EXISTS_EXCEPTION_REASON = "unknownIdentifier"
    }

}
