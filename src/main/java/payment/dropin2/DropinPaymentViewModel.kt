/*
 * Runs the checkout payment step for a shared payment form (holder), whose LiveData fields the
 * screen binds to and whose state value picks the visible section. At construction it reads the
 * stored cart summary, the card-save feature toggle and the previous order code, and it starts a
 * stream that turns each typed card number into a card type. placeOrder places the order and hands
 * over to startPayment(null); Drop-in results also arrive through startPayment. On success,
 * retryTrigger fires. Every call runs on the io scheduler, delivers on the main thread and is kept
 * in disposables, and failures from these paths are sent to handleError.
 */
package payment.dropin2

import app.misc.isTrue
import app.payment.model.PaymentCardDetails
import app.payment.rows.PaymentAddCardData
import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.address.error.AppException
import app.address.error.ServerErrorsException
import app.address.routing.AddressNavigator
import app.cart3.CartCodeRequest
import app.checkout4.CheckoutUseCases
import app.checkout7.CartNavigator
import app.core.extensions.applyMask
import app.usecase.executeWithoutParams
import app.data2.SingleLiveEvent
import app.dropin.logging.ClearDropinErrorTask
import app.dropin.logging.GetDropinErrorsUseCase
import app.dropin.logging.SetInvoiceStateUseCase
import app.dropin.logging.saveSessionFinal
import app.features.PaymentFeatureToggle
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.navigation7.IntAction
import app.payment.error.PaymentException
import app.payment.error.Required3dsVerificationException
import app.payment.form.CreditCardPaymentForm
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.dropin.DropinSessionFinal
import be.dralera.feature.payment.R
import app.payment.model.AdyenParams
import app.payment.model.OnlinePaymentMethodItem
import app.payment.model.PaymentCard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import payment.dropin2.state.PaymentSectionState

/**
 * errorHandler is a plain constructor parameter, not a property; the third init block copies it
 * into the base class field. The class is open, but handleError is final, so subclasses can change
 * only server-error handling, through handleServerErrors.
 */
open class DropinPaymentViewModel @Inject constructor(
    val holder: CreditCardPaymentForm,
    val interactor: CheckoutUseCases,
    internal val validator: PaymentValidator,
    val paymentNavigator: CartNavigator,
    protected val loginNavigation: IntAction,
    val addressNavigation: AddressNavigator,
    val alertMessageNavigator: ErrorDialogPresenter,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    protected val getDropinErrorUseCase: GetDropinErrorsUseCase,
    protected val clearDropinErrorUseCase: ClearDropinErrorTask,
    protected val saveDropinInvoiceStateUseCase: SetInvoiceStateUseCase,
    errorHandler: UnifiedErrorHandler,
    protected val getCartTrackedProductsUseCase: CartCodeRequest,
    protected val logger: LogSink
) : BaseViewModel(logger) {
    var paymentReference: String? = null
    var sessionId: String? = null
    /**
     * Written by the previous-order-code lookup in init, and read and written through
     * previousOrderCode.
     */
    var merchantReference: String? = null
    var returnUrl: String? = null
    var shopperLocale: String? = null
    /**
     * Read only when a Required3dsVerificationException reaches handleError, so it must be
     * assigned before that; reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var adyenParams: AdyenParams

    var cardHolderName: String? = null
    var expiryDate: String? = null
    var securityCode: String? = null

    /**
     * Each value is a card number typed on the screen; the second init block maps it to a card
     * type and passes the result to setUpPaymentType.
     */
    val fieldChanges = PublishSubject.create<String>()

    /**
     * True while the startPayment(null) chain is running; handleServerErrors reads it to decide
     * whether an unmatched server error gets the payment-authorization alert.
     */
    val authorizationPending = MutableLiveData(false)

    /**
     * Fired after a placed order is confirmed in startPayment, and by the positive buttons of the
     * slotExpired and checkoutCartError alerts; as a SingleLiveEvent, each value is delivered
     * once.
     */
    val retryTrigger: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * The code of the order that an amended order replaces; it is the merchant reference that the
     * lookup in init stores.
     */
    var previousOrderCode: String
        get() = merchantReference.orEmpty()
        set(value) {
            // The getter turns a null merchantReference into an empty string, so reading this
            // before the lookup finishes gives "" rather than null.
            merchantReference = value
        }

    // The cart's delivery details as the order-confirmed screen shows them; empty until the cart
    // summary below is read.
    var dateTimeSlot = ""
    var rangeTimeSlot = ""
    var dispatchType = ""
    var deliveryAddress = ""
    var collectionPointName = ""
    var collectionPointStreet = ""
    var collectionPointTown = ""

    // The stored cart summary is read once; with no summary stored the fields stay empty.
    init {
        // The error callback is empty, so a failed read is neither logged nor sent to handleError.
        interactor.getPreviousOrderCodeUseCase.cartRepository.getCartSummary()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cart ->
                dateTimeSlot = cart.dateFmt
                rangeTimeSlot = cart.slotTimeRangeFmt
                dispatchType = cart.dispatchType
                deliveryAddress = cart.formattedAddress
                collectionPointName = cart.collectionPointName
                collectionPointStreet = cart.collectionPointStreet
                collectionPointTown = cart.collectionPointTown
            }, { })
            .let(disposables::add)
    }

    /**
     * Property initializers and init blocks run in declaration order, so these subscriptions start
     * before paymentState and the later members are set up.
     */
    init {
        // The toggle is read once, at construction; a failure is ignored, so isCardSaveAllowed
        // keeps whatever value it already had.
        interactor
            .getCurrentFeatureToggleValueUseCase.execute(PaymentFeatureToggle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isEnabled -> holder.onlineHolder.isCardSaveAllowed.value = isEnabled },
                { }
            )
            .let(disposables::add)

        // Unlike the toggle, a failure here goes to handleError, and merchantReference stays null.
        interactor.getPreviousOrderCodeUseCase
            .execute(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { previousOrderCode -> merchantReference = previousOrderCode },
                { handleError(it) }
            )
            .let(disposables::add)

        // switchMapSingle drops the lookup for an older number once a newer one arrives, so only
        // the latest typed number sets the payment type. An error from a lookup ends this
        // subscription, so later values are no longer mapped.
        fieldChanges
            .switchMapSingle { cardNumber ->
                val savedCards = holder.onlineHolder.savedCards.value ?: emptyList()
                // Each lookup is subscribed on io separately, because the outer subscribeOn only
                // affects subscribing to the subject.
                interactor.getPaymentCardTypeUseCase
                    .execute(Pair(cardNumber, savedCards))
                    .subscribeOn(Schedulers.io())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::setUpPaymentType, ::handleError)
            .let(disposables::add)
    }

    /** The payment form as the section bindings read it. */
    val paymentState: PaymentSectionState
        get() = holder

    /**
     * The offline header's change link: true asks the screen to open the offline method picker,
     * which the screen opens on the form's pickerSelection (0: the offline methods).
     */
    val changeOptionRequested = object : MutableLiveData<Boolean>() {
        // Only the true value has a side effect; false and null are just stored.
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            // Each true value resets the picker selection to 0, even if it already was 0.
            if (value == true) holder.pickerSelection.value = 0
        }
    }

    /** A tap on a payment section chooses it: 0 the offline methods, 1 the card. */
    fun onOptionClicked(option: Int) = setSelectedStep(option)

    /** Asks the screen to start Drop-in with the cart's online methods; each value starts it once. */
    val dropinRequested = SingleLiveEvent<Unit>()

    /**
     * The card section's pay button: the card is the chosen section and the payment is in
     * progress (setPaymentProgress) until Drop-in hands its result back to startPayment.
     */
    fun startDropin() {
        // The section is chosen before progress is set, so when dropinRequested fires the form
        // already shows the card section with isCardSelected true.
        setSelectedStep(1)
        setPaymentProgress(true)
        dropinRequested.value = Unit
    }

    /**
     * The place-order button. Nothing happens until the form yields a payment request (privacy
     * accepted with a card, or an offline method in the initial state). The request is checked
     * for a chosen method, turned into an order for the current cart and placed; the placed order
     * then goes on as in startPayment(null), and any failure goes to handleError.
     */
    fun placeOrder() {
        // A null request ends the call silently: no loading indicator, no error.
        val request = holder.buildPaymentRequest() ?: return
        // The method check has to complete before the cart is fetched; a failure at any step skips
        // the rest and reaches handleError.
        interactor.checkPaymentMethodIsSelectedUseCase.execute(request)
            .andThen(interactor.userCartHelper.getUserCart())
            .flatMap { cart -> interactor.preparePlaceOrderRequestUseCase.execute(cart to request) }
            .flatMapCompletable(interactor.placeOrderUseCase::execute)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({ startPayment(null) }, ::handleError)
            .let(disposables::add)
    }

    /**
     * validate yields a value only when the field fails, and its message is shown; if it completes
     * empty the field passed and its error is cleared. Example: an empty required field gives a
     * value with its message.
     */
    fun validateField(field: String) {
        validator
            .validate(holder, field)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    holder.fieldError(field).value = it.errorMessage
                },
                ::handleError,
                {
                    holder.fieldError(field).value = null
                }
            )
            .let(disposables::add)
    }

    init {
        // The handler comes through the constructor here, not by field injection.
        this.errorHandler = errorHandler
    }

    /**
     * Branches are tested in order with is checks, so an exception type matching an earlier branch
     * never reaches a later one. Types with no branch, and unhandled cases inside branches, fall
     * back to the base class handler.
     */
    final override fun handleError(throwable: Throwable) {
        val navigator = paymentNavigator
        when {
            throwable is PaymentException -> {
                // The exception's content is not used; the navigator opens the same fixed external
                // URL every time.
                navigator.openUrl("https://play.google.com/store/apps/details?id=mobi.inthepocket.bcmc.bancontact")
            }
            throwable is AppException.ClientValidationException -> {
                // Only errors for fields this form has are kept. Example: errors for cardNumber
                // and email on a form with only cardNumber show the cardNumber message and drop
                // the email error.
                val fieldTypes = holder.fields.keys
                val invalidFields = throwable.invalidFields.filter { it.fieldType in fieldTypes }
                // If none of the invalid fields belong to this form, the whole exception goes to
                // the unified handler.
                if (invalidFields.isEmpty()) {
                    this.errorHandler.onHandle(throwable)
                } else {
                    for (invalidField in invalidFields) {
                        // postValue lets this run off the main thread; the value is applied on the
                        // main thread later.
                        holder.fieldError(invalidField.fieldType).postValue(invalidField.errorMessage)
                    }
                }

            }
            throwable is Required3dsVerificationException -> {
                // The 3DS screen gets the exception's auth data together with the client key and
                // live flag from adyenParams.
                navigator.openThreeDsVerification(
                    throwable.melnolioAuthData, adyenParams.clientKey, adyenParams.isLive
                )
            }
            throwable is AppException.PlaceOrderException -> {
                // The reason code picks the dialog and what its buttons do; a null reason or an
                // unlisted code goes to the base class handler. Most dialogs use the exception's
                // own title and message.
                val reason = throwable.reason
                val navigation = interactor
                if (reason != null) {
                    when (reason) {
                        "storeNotFound" -> {
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_store_not_found_button,
                                onPositiveCallback = { setSelectedStep(0) }
                            )
                        }
                        "storeDeactivated" -> {
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_store_deactivated_button,
                                onPositiveCallback = { setSelectedStep(1) }
                            )
                        }
                        "addressIsNotApplicableForDelivery" -> {
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_address_not_for_delivery_positive_button,
                                onPositiveCallback = { setSelectedStep(0) }
                            )
                        }
                        "deliveryAddressNotFound" -> {
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_address_not_found_positive_button,
                                onPositiveCallback = { setSelectedStep(0) }
                            )
                        }
                        "zipCodeIsNotApplicableForHomeDelivery" -> {
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_zip_code_is_not_applicable_for_home_delivery_button,
                                onPositiveCallback = { setSelectedStep(1) }
                            )
                        }
                        "paymentAddressNotFound" -> {
                            // No dialog appears until this config value is loaded. It becomes a
                            // boolean from its text: only "true", in any letter case, counts as
                            // true.
                            navigation.loadConfigurationUseCase
                                .execute(FEATURE_ADDRESS_FREETYPING_DISABLED)
                                .map { it.toString().toBoolean() }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { freeTypingDisabled ->
                                        alertMessageNavigator.showAlert(
                                            title = throwable.title,
                                            message = throwable.message,
                                            positiveButtonTitleId = R.string.order_summary_error_address_not_found_positive_button,
                                            onPositiveCallback = {
                                                if (!freeTypingDisabled) {
                                                    // When free typing is disabled, the button only
                                                    // closes the dialog and the section stays as it is.
                                                    setSelectedStep(0)
                                                }
                                            }
                                        )
                                    },
                                    { handleError(it) }
                                )
                                .let { disposables.add(it) }
                        }
                        "invalidUserData" -> {
                            // The only reason in this switch whose two buttons differ: positive
                            // switches to section 0, negative opens the cart.
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_invalid_user_data_positive_button,
                                negativeButtonTitleId = R.string.order_summary_error_invalid_user_data_negative_button,
                                onPositiveCallback = { setSelectedStep(0) },
                                onNegativeCallback = { navigator.openCartScreen() }
                            )
                        }
                        "invalidCompanyDetails", "invalidLegalAge" -> {
                            // Both buttons open the cart; only the labels differ.
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_invalid_user_data_positive_button,
                                negativeButtonTitleId = R.string.order_summary_error_invalid_user_data_negative_button,
                                onPositiveCallback = { navigator.openCartScreen() },
                                onNegativeCallback = { navigator.openCartScreen() }
                            )
                        }
                        "cartUserIsAnonymous" -> {
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_cart_user_anonymous_positive_button,
                                onPositiveCallback = { setSelectedStep(0) }
                            )
                        }
                        "cartUserIsMissed" -> {
                            // No positive callback is given, so the button does nothing beyond
                            // what the presenter does on dismiss.
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_user_cart_missed_positive_button
                            )
                        }
                        "doesNotMeetStockLevel" -> {
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_stock_level_not_enough_positive_button,
                                onPositiveCallback = { navigator.openCartScreen() }
                            )
                        }
                        "unavailableAndPartiallyInStockCartEntries" -> {
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_unavailable_entries_button,
                                onPositiveCallback = { navigator.openCartScreen() }
                            )
                        }
                        "collectionPointDoesNotExist" -> {
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_collection_point_does_not_exist_button,
                                onPositiveCallback = { setSelectedStep(0) }
                            )
                        }
                        "slotDoesNotMatchZipCode", "slotDisabled" -> {
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_slot_disabled_button,
                                onPositiveCallback = { setSelectedStep(1) }
                            )
                        }
                        "slotNotFound" -> {
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_slot_not_found_positive_button,
                                onPositiveCallback = { setSelectedStep(1) }
                            )
                        }
                        "slotExpired" -> {
                            // Fires retryTrigger instead of navigating, so the screen can restart
                            // the flow.
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_slot_expired_positive_button,
                                onPositiveCallback = { retryTrigger.value = Unit }
                            )
                        }
                        "minimumAmountHasNotBeenReached" -> {
                            // No dialog is shown; once rates() succeeds the cart opens, and its
                            // result is not used. A failure goes back into handleError.
                            navigation.minimumAmountHelper.rates()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { paymentNavigator.openCartScreen() },
                                    { handleError(it) }
                                )
                                .let(disposables::add)
                        }
                        "canNotPlaceOrder" -> {
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_cannot_place_order_positive_button,
                                onPositiveCallback = { navigator.openCartScreen() }
                            )
                        }
                        "entriesInCartAreMissed" -> {
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_cart_empty_positive_button,
                                onPositiveCallback = { paymentNavigator.openCartScreen() }
                            )
                        }
                        "checkoutCartError" -> {
                            // A negative button title is given but no negative callback, so only
                            // the positive button acts.
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_cloned_cart_not_exists_positive_button,
                                negativeButtonTitleId = R.string.order_summary_error_cloned_cart_not_exists_negative_button,
                                onPositiveCallback = { retryTrigger.value = Unit }
                            )
                        }
                        "missingUserJourney" -> {
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_missing_journey_positive_button,
                                onPositiveCallback = { navigator.openCartScreen() }
                            )
                        }
                        "orderCanNotBeAmended" -> {
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.application_error_dialog_positive_button_title,
                                onPositiveCallback = { navigator.openCartScreen() }
                            )
                        }
                        "paymentSdkInitError" -> {
                            // No dialog; only the payment-in-progress state is ended, via
                            // setPaymentProgress(false).
                            setPaymentProgress(false)
                        }
                        "paymentNotFoundOrIsNotSupported" -> {
                            alertMessageNavigator.showAlert(
                                title = throwable.title,
                                message = throwable.message,
                                positiveButtonTitleId = R.string.order_summary_error_payment_missed_or_unsupported_positive_button
                            )
                        }
                        "paymentAuthorizationError" -> {
                            // Title and message come from resources, not from the exception; this
                            // is the same dialog handleServerErrors shows.
                            alertMessageNavigator.showAlertFromResources(
                                titleId = R.string.order_summary_error_payment_authorization_title,
                                messageId = R.string.order_summary_error_payment_authorization_message,
                                positiveButtonTitleId = R.string.order_summary_error_user_cart_missed_positive_button
                            )
                        }
                        else -> super.handleError(throwable)
                    }
                } else {
                    // A PlaceOrderException without a reason.
                    super.handleError(throwable)
                }
            }
            throwable is ServerErrorsException -> {
                // Delegated to the open method, so subclasses can change server-error handling
                // even though this method is final.
                handleServerErrors(throwable)
            }
            throwable is AppException.CheckoutException -> {
                // Only type 2 is handled here; it marks the form complete, and every other type
                // goes to the base class handler.
                when (throwable.type) {
                    2 -> {
                        holder.isFormComplete.postValue(true)
                    }
                    else -> super.handleError(throwable)
                }
            }
            throwable is AppException.FastDeliveryLimitsExceededException -> {
                // The single button opens the cart.
                alertMessageNavigator.showAlert(
                    title = throwable.title,
                    message = throwable.message,
                    positiveButtonTitleId = R.string.cart_fast_delivery_limits_exceeded_error_dialog_button_title,
                    onPositiveCallback = navigator::openCartScreen
                )
            }
            throwable is AppException.MaximumLiquidVolumeReachedException -> {
                alertMessageNavigator.showAlert(
                    title = throwable.title,
                    message = throwable.message,
                    positiveButtonTitleId = R.string.cart_liquid_volume_limit_exceeded_error_dialog_button_title,
                    onPositiveCallback = navigator::openCartScreen
                )
            }
            throwable is AppException.DeliveryGeolocationMissing -> {
                // The address screen is opened with the exception's reasonCode.
                alertMessageNavigator.showAlert(
                    title = throwable.title,
                    message = throwable.message,
                    positiveButtonTitleId = R.string.place_order_missing_address_coordinates_error_dialog_button_title,
                    onPositiveCallback = { paymentNavigator.openAddressScreen(throwable.reasonCode) }
                )
            }
            else -> super.handleError(throwable)
        }
    }

    /**
     * Every error in the list is checked, and each invalid/payment pair posts isFormComplete true.
     * Example: [(invalid, payment.draleraPaymentType)] completes the form and shows no alert;
     * [(other, x)] while authorizationPending is true shows the authorization alert; the same list
     * at any other time shows nothing.
     */
    open fun handleServerErrors(throwable: ServerErrorsException) {
        var handled = false
        for (error in throwable.errors) {
            if (error.reason == SERVER_ERROR_REASON_INVALID && error.subject == SERVER_ERROR_SUBJECT_PAYMENT) {
                holder.isFormComplete.postValue(true)
                handled = true
            }
        }
        // Both checks are needed: a matched error never gets the alert, and an unmatched one gets
        // it only while a placed order is being confirmed.
        if (!handled && authorizationPending.value == true) {
            alertMessageNavigator.showAlertFromResources(
                titleId = R.string.order_summary_error_payment_authorization_title,
                messageId = R.string.order_summary_error_payment_authorization_message,
                positiveButtonTitleId = R.string.order_summary_error_user_cart_missed_positive_button
            )
        }
    }

    /**
     * null means the order was placed and is now confirmed; PAYMENT_CANCELLED is ignored; any
     * other string becomes a PlaceOrderException whose errorCode is that string, and handleError
     * deals with it.
     */
    fun startPayment(result: String?) {
        if (result == null) {
            // The placed order is fetched first, and only then the cart's tracked products; the
            // products result itself is not used.
            interactor.getPlacedOrderUseCase
                .execute(null)
                // The held flag is cleared once the order is placed, so it does not carry over to
                // the next payment.
                .doOnSuccess { saveDropinInvoiceStateUseCase.execute(false) }
                .flatMap { getCartTrackedProductsUseCase.execute(null) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // setValue requires the main thread, and doOnSubscribe runs on the subscribing
                    // thread, so startPayment must be called on the main thread; placeOrder calls
                    // it from its main-thread success callback.
                    authorizationPending.value = true
                }
                .doFinally {
                    // doFinally runs on success, on error and on dispose, so the flag never stays
                    // true after the chain ends.
                    authorizationPending.value = false
                }
                .doOnSuccess {
                    // This runs only on success, and before the subscriber's callback, so the
                    // stored drop-in error is cleared before retryTrigger fires.
                    clearDropinErrorUseCase.executeWithoutParams()
                }
                .subscribe(
                    { retryTrigger.value = Unit },
                    { handleError(it) }
                )
                .let(disposables::add)
        } else if (result != PAYMENT_CANCELLED) {
            handleError(
                AppException.PlaceOrderException(
                    errorCode = result
                )
            )
        }
    }

    /**
     * The flag is stored directly as isCardSelected. Ending progress moves the form back to
     * section 0 only when offline methods are present. Example: false with two offline methods
     * sets state to 0; false with a null or empty list leaves state unchanged.
     */
    fun setPaymentProgress(loading: Boolean) {
        holder.onlineHolder.isCardSelected.value = loading
        if (loading.not()) {
            val methods = holder.offlineHolder.methods.value
            if (methods.isNullOrEmpty().not()) {
                holder.state.value = 0
            }
        }
    }

    fun saveSessionFinal(sessionFinal: DropinSessionFinal) {
        // The pending drop-in error is copied into the session as its API failure before saving,
        // and the other fields are kept.
        val session = sessionFinal.copy(apiFailThr = getDropinErrorUseCase.executeWithoutParams())
        // Success needs no action; only a failure is passed on, to handleError.
        interactor.dropinLoggingInteractor
            .saveSessionFinal(session)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                ::handleError
            )
            .let(disposables::add)
    }

    /**
     * Writing only on a change keeps state observers from being notified again with the value they
     * already have.
     */
    fun setSelectedStep(step: Int) {
        if (holder.state.value != step) {
            holder.state.value = step
        }
    }

    /**
     * The saved-card CVV is cleared on every selection, including null. Picking a card clears the
     * new-card selection; a null selection leaves it as it was.
     */
    fun selectCard(selectedCard: PaymentCard?) {
        holder.onlineHolder.selectedPaymentCard.value = selectedCard
        holder.onlineHolder.savedCardCvv2.text.value = ""
        if (selectedCard != null) {
            holder.onlineHolder.selectedPaymentMethod.value = null
        }
        // The list is rebuilt so that each card's selected flag is true exactly when its
        // paymentCode equals the chosen card's. Null entries stay null. Example: cards A and B,
        // choosing B, give A false and B true.
        holder.onlineHolder.paymentCards.value = holder.onlineHolder.paymentCards.value
            .orEmpty()
            .map { paymentCard ->
                paymentCard?.copy(selected = paymentCard.paymentCode == selectedCard?.paymentCode)
            }
    }

    fun setUpPaymentType(paymentMethod: OnlinePaymentMethodItem?) {
        // A null paymentMethod also takes this branch, because null?.cardType is null and so
        // differs from "Unknown". It then gets an empty mask, a null maxLength and a null
        // selectedSavedCard, while the "Unknown" branch nulls cardBrand as well.
        if (paymentMethod?.cardType != CARD_TYPE_UNKNOWN) {
            // Whitespace is stripped from the typed number before masking. Example: "4111 1111" is
            // passed as "41111111" with the method's mask, or "" if it has none.
            holder.onlineHolder.cardBrand.value = applyMask(
                '0',
                holder.onlineHolder.cardNumber2.text.value
                    .orEmpty()
                    .replace("\\s".toRegex(), ""),
                (paymentMethod?.mask).orEmpty()
            )

            // Taken from the detected method, so the number field's length limit follows the card
            // type.
            holder.onlineHolder.cardNumber2.maxLength.value = paymentMethod?.cardNumberLength
            // This method item is what selectNewStoredCard later passes along with a new card.
            holder.onlineHolder.selectedSavedCard.value = paymentMethod
        } else {
            holder.onlineHolder.cardBrand.value = null
            holder.onlineHolder.cardNumber2.maxLength.value = null
            holder.onlineHolder.selectedSavedCard.value = null
        }
    }

    /**
     * Resets the add-card fields, their errors and the derived card data, and switches back to
     * saved-card use. The saved-card selection, its CVV and selectedPaymentMethod are not touched.
     */
    fun clearForm() {
        holder.onlineHolder.apply {
            cardNumber2.text.value = null
            cardNumber2.error.value = null
            holderName2.text.value = null
            holderName2.error.value = null
            addCardCvc2.text.value = null
            addCardCvc2.error.value = null
            expiryDate2.text.value = null
            expiryDate2.error.value = null
            cardBrand.value = null
            // Set to null, not back to the toggle value; the toggle is only read at construction.
            isCardSaveAllowed.value = null
            selectedSavedCard.value = null
            useSavedCard.value = true
        }
    }

    /**
     * The three sources are zipped into one event by PurchaseEventMapper for orderId and sent to
     * the tracker. onErrorComplete turns any failure of a source or of the tracker into
     * completion, so the caller's chain continues whether tracking worked or not. No scheduler is
     * set here, so the caller's subscription decides the thread.
     */
    fun trackPurchase(orderId: String): Completable {
        return Single.zip(
            interactor.getPurchaseProductsUseCase.execute(null),
            interactor.getPurchaseCartUseCase.executeWithoutParams(),
            interactor.getPurchaseUserUseCase.executeWithoutParams(),
            PurchaseEventMapper(orderId)
        )
            .doOnSuccess(analyticsTracker::track)
            .ignoreElement()
            .onErrorComplete()
    }

    /**
     * Works like validateField but calls validateWithGarviTecSection: a value shows its message,
     * and an empty completion clears the field's error.
     */
    fun validateGarviTecField(field: String) {
        validator
            .validateWithGarviTecSection(holder, field)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    holder.fieldError(field).value = it.errorMessage
                },
                ::handleError,
                {
                    holder.fieldError(field).value = null
                }
            )
            .let(disposables::add)
    }

    // Every field of the add-card section passed, so none of them shows an error any more.
    fun onCardFieldsValidated() {
        // Only errors are cleared; the typed texts stay.
        holder.onlineHolder.apply {
            cardNumber2.error.value = null
            holderName2.error.value = null
            addCardCvc2.error.value = null
            expiryDate2.error.value = null
        }
    }

    /**
     * The card typed in the add-card section becomes the payment method, in place of any saved
     * card; it is stored with the customer only when "save card" is checked. isSaveCardEnabled
     * turning true closes the card picker.
     */
    fun selectNewStoredCard() {
        holder.onlineHolder.apply {
            // Built from each field's data values rather than its raw text.
            val card = PaymentCardDetails(
                name = holderName2.data.value,
                number = cardNumber2.data.value,
                cvv = addCardCvc2.data.value,
                expiry = expiryDate2.data.value,
            )
            // Runs first so the saved card and its CVV are cleared; with null it leaves
            // selectedPaymentMethod alone, so the assignment below is not undone.
            selectCard(null)
            // Wraps the new card with the card type detected by setUpPaymentType and the state of
            // the save-card checkbox.
            selectedPaymentMethod.value = PaymentAddCardData(card, selectedSavedCard.value, isSaveCardChecked.value.isTrue())
            isSaveCardEnabled.value = true
        }
    }

    companion object {
        /**
         * This is compared case-sensitively with cardType.
         */
        private const val CARD_TYPE_UNKNOWN: String = "Unknown"

        /**
         * The Drop-in result that startPayment treats as a user cancel, with no error shown.
         */
        private const val PAYMENT_CANCELLED: String = "paymentCancelled"

        /**
         * Configuration key read for the paymentAddressNotFound reason; its text is turned into a
         * boolean.
         */
        private const val FEATURE_ADDRESS_FREETYPING_DISABLED: String = "feature.address.freetyping.disabled"

        /**
         * This reason and the subject below must both match on the same server error for
         * handleServerErrors to count it as handled.
         */
        private const val SERVER_ERROR_REASON_INVALID: String = "invalid"
        private const val SERVER_ERROR_SUBJECT_PAYMENT: String = "payment.draleraPaymentType"
    }
}
