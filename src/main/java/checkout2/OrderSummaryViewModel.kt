/*
 * Backs the order summary step of checkout by turning interactor use cases into LiveData the
 * screen observes. On construction it starts several loads at once: user info, discount info gated
 * by two feature settings, the order summary, a pair of configuration flags, and a screen event.
 * Each load runs on io threads and delivers on the main thread. Each failure goes through
 * handleError, which routes it to one of several places by exception type: a dialog, field error
 * messages, SMS verification, the specific or common handler, or the base class. Two
 * FieldValidators tie form fields in holder to the interactor's validation calls. The submit
 * button depends on isDataReady, which the config load sets, and on whether the phone number or
 * prefix was changed. Many properties near the end are second names for the same LiveData objects,
 * so a write through either name reaches every observer of both.
 */
package checkout2

import app.usecase.invoke
import account.GeneralUserInfo
import app.address.routing.AddressNavigator
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.cart.MovOrderInfo
import be.dralera.core.model.dto.checkout.RedirectionInfo
import be.dralera.core.model.dto.checkout.ordersummary.OrderSummaryFullData
import be.dralera.core.model.reference.PhoneNumberItem
import be.dralera.my.R
import app.checkout.CheckoutBaseViewModel
import a9.ErrorListener
import a9.SmsVerificationErrorHandler
import common.zipWithPair
import app.navigation16.ErrorDialogPresenter
import discounts.DiscountInfo
import analytics.events2.HomeScreenTrackedEvent
import analytics.events2.LoyaltyTrackedEvent
import app.address.error.AppException
import app.address.error.ServerErrorsException
import forms.FieldValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import listitem.ListItem2
import app.ui.callbacks.ItemStateListener
import javax.inject.Inject
import app.listing2.ObneTiaListener
import app.module.LogSink
import app.misc.MiscUtils
import navigation.screens.MainNavigator
import payment.events.PaymentFlowListener
import phone.prefix.PhonePrefixItem
import promo.PromoCode
import app.promocode.PromoCodeListener
import app.promotion.PromoNavigation
import cart.rows.ExpandableSectionTitle
import app.feature.sms.SmsVerificationNavigator
import app.sms2.SmsVerificationException
import timeslot.EasyTsrjSelection
import data.errors.InvalidUserDataException
import app.util.hasText
import analytics.screen.ScreenEvent
import app.user.GetGeneralUserInfoUseCase
import validation.fields.InvalidField

/**
 * The three UnifiedErrorHandler parameters share a type but have different roles:
 * unifiedErrorHandler goes to the base class, while commonErrorHandler takes every error while
 * isFormSubmitting is true. The listener overrides below cover promo code taps, the payment result
 * callbacks and the expanding of sections.
 */
class OrderSummaryViewModel @Inject constructor(
    internal val holder: SummaryFormState,
    val interactor: CheckoutViewModel,
    private val addressNavigation: AddressNavigator,
    logger: LogSink,
    unifiedErrorHandler: UnifiedErrorHandler,
    private val formSubmittingErrorHandler: UnifiedErrorHandler,
    private val commonErrorHandler: UnifiedErrorHandler,
    specificErrorHandler: ErrorListener,
    private val smsVerificationFeatureNavigator: SmsVerificationNavigator,
    internal val orderSummaryNavigator: PromoNavigation,
    private val smsVerificationErrorHandler: SmsVerificationErrorHandler,
    checkoutNavigator: MainNavigator,
    private val loginNavigation: ObneTiaListener,
    alertMessageNavigator: ErrorDialogPresenter,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : CheckoutBaseViewModel(
    logger,
    unifiedErrorHandler,
    specificErrorHandler,
    checkoutNavigator,
    alertMessageNavigator
),
    PromoCodeListener,
    PaymentFlowListener,
    ItemStateListener {

    /**
     * Stays false until the config zip in init succeeds. If either config source fails, it stays
     * false and updateSubmitEnabled can never enable submit.
     */
    private var isDataReady = false

    /**
     * Read by isPhoneNumberChangeAllowed. While it is null, the saved number compares as null, so
     * any non-null entered number counts as changed.
     */
    internal var orderSummary: OrderSummaryFullData? = null

    internal var selectedPaymentMethod: String? = null
    internal var selectedDeliveryMethod: String? = null

    /**
     * Reset to false each time subscribeToOrderSummary subscribes.
     */
    internal var isInitialized = false
    /**
     * While true, handleError skips all routing by type and hands every error to
     * commonErrorHandler.
     */
    internal var isFormSubmitting: Boolean = false
    private var isLoadingData: Boolean = true

    val phoneNumberLiveData: MutableLiveData<String?> = MutableLiveData()

    val mobileNumberLiveData: MutableLiveData<String> = MutableLiveData()

    val addressListLiveData: MutableLiveData<List<PromoCode>> = MutableLiveData()

    val promoCodeErrorLiveData: MutableLiveData<String> = MutableLiveData()

    val voucherListLiveData: MutableLiveData<List<ListItem2>> = MutableLiveData()

    val passwordErrorLiveData: MutableLiveData<String> = MutableLiveData()

    val cartCountLiveData = MutableLiveData<Int>()

    val voucherPageLiveData = MutableLiveData<Pair<List<ListItem2>, Int>>()

    val voucherCountLiveData = MutableLiveData<Int>()

    /**
     * Starts false, so submit stays disabled until a validation success passes the checks in
     * updateSubmitEnabled. showInvalidFields also reads it to decide whether a password error is
     * shown.
     */
    val isSubmitEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    val voucherPositionLiveData: MutableLiveData<Int> = MutableLiveData()

    val promoItemsLiveData: MutableLiveData<List<PhonePrefixItem>> = MutableLiveData()

    val isLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    // The base loading flag is this one: showLoading and hideLoading, the activity's progress
    // dialog and the end of each summary load (LoadingResetAction) share it.
    override val isLoading: MutableLiveData<Boolean>
        get() = isLoadingLiveData

    /**
     * Set to false by hideError when either validator's request ends.
     */
    val isErrorLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val paymentLiveData: MutableLiveData<EasyTsrjSelection> = MutableLiveData()

    val redirectionLiveData: MutableLiveData<MovOrderInfo> = MutableLiveData()

    val userInfoLiveData: MutableLiveData<GeneralUserInfo> = MutableLiveData()

    /** The promo code while it is being applied; cleared when the request ends either way. */
    val pendingPromoCodeLiveData: MutableLiveData<String?> = MutableLiveData()

    /** The server's explanation when a promo code is restricted for this order. */
    val promoRestrictionLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * The callbacks are passed in this order: an error callback that disables submit, a callback
     * that asks to enable submit, a callback that clears holder.zipCode and disables submit, and
     * the request builder. Which event triggers each callback is decided inside FieldValidator.
     */
    internal val phoneNumberValidator = FieldValidator<String>(
        holder.lastName, holder.email, disposables,
        ::onPhoneFieldValidationError,
        { updateSubmitEnabled(true) },
        {
            // holder.zipCode is the field that showInvalidFields fills with password errors, and
            // isFormValid requires it to be null.
            holder.zipCode.value = null
            updateSubmitEnabled(false)
        },
        { phoneNumber ->
            val isMarkAsDefaultChecked = MiscUtils.isTrue(holder.optIn.value)
            // Sends the opt-in flag and a PhoneNumberItem built from the prefix in
            // holder.firstName and the entered number. doFinally clears the error flag whether the
            // request succeeds or fails.
            interactor.phoneValidationResult(
                isMarkAsDefaultChecked,
                PhoneNumberItem(holder.firstName.value, phoneNumber)
            ).doFinally { hideError() }
        }
    )

    /**
     * The first argument is holder.password.value, read once when the view model is built rather
     * than the LiveData itself. Errors go straight to handleError, the two other callbacks do
     * nothing, and a null password is validated as an empty string.
     */
    internal val orderSummaryValidator = FieldValidator<String>(
        holder.password.value, holder.zipCode, disposables,
        ::handleError,
        { },
        { },
        { password ->
            interactor.passwordValidator.execute(password ?: "").doFinally { hideError() }
        }
    )

    /**
     * Receives each discount info emission from the feature-gated stream started in init.
     */
    val smsLiveData: MutableLiveData<DiscountInfo?> = MutableLiveData()

    val emailLiveData = MutableLiveData<String?>()

    internal var isFirstLoad = true

    /**
     * hideLoading and the next line write to the same flag, because isLoading is
     * isLoadingLiveData. The last write, true, is what the screen sees first.
     */
    init {
        hideLoading()
        isLoadingLiveData.value = true
        interactor.getGeneralUserInfoUseCase.execute(GetGeneralUserInfoUseCase.Params(0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userInfo -> userInfoLiveData.value = userInfo }, { handleError(it) })
            .also(disposables::add)

        // Each setting string becomes true only when it reads "true" in any letter case, so "TRUE"
        // gives true and "1" gives false. A missing setting becomes false through defaultIfEmpty.
        // The resulting pair selects which discount info observeDiscountInfo streams.
        val featureFlags = interactor.configurationRepository
        featureFlags.getSetting("feature.empties.enabled")
            .map { feature -> feature.toBoolean() }
            .defaultIfEmpty(false)
            .zipWithPair(
                featureFlags.getSetting("feature.paper.vouchers.enabled")
                    .map { feature -> feature.toBoolean() }
                    .defaultIfEmpty(false)
            )
            .flatMapPublisher(interactor::observeDiscountInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(smsLiveData::setValue, { handleError(it) })
            .also(disposables::add)

        // Starts the cart fetch and then the stream of summaries.
        subscribeToOrderSummary()

        // Both sources must succeed for the zip to emit. If the second source is empty, toSingle
        // supplies false. If either source fails, handleError runs and isDataReady keeps its false
        // value.
        Single.zip(
            interactor.loadConfigurationUseCase.execute("account.update.show.sms").map { setting -> setting.toBoolean() },
            interactor.changePhoneNumberPasswordEnabledUseCase().toSingle(false),
            BiFunction { isReceiveSmsVisible: Boolean, isChangePhoneNumberPasswordEnabled: Boolean ->
                OrderSummaryConfigs(isReceiveSmsVisible, isChangePhoneNumberPasswordEnabled)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { configs -> isDataReady = configs.isChangePhoneNumberPasswordEnabled },
                { handleError(it) }
            )
            .also(disposables::add)

        // Sends the screen event on an io thread. A failure in tracking still ends in handleError.
        val screenTracker = analyticsTracker
        Completable.fromAction { screenTracker.track(ScreenEvent("order_summary")) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { handleError(it) })
            .also(disposables::add)
    }

    /**
     * Pairs the SMS visibility flag with the change-phone-number-password flag. Only the second
     * flag is used.
     */
    data class OrderSummaryConfigs(val isReceiveSmsVisible: Boolean, val isChangePhoneNumberPasswordEnabled: Boolean)

    // Applies the loaded settings as the load in init does: only the change-phone-number-password
    // flag is kept, in isDataReady.
    internal fun applyConfigs(configs: OrderSummaryConfigs) {
        isDataReady = configs.isChangePhoneNumberPasswordEnabled
    }

    /**
     * Runs in two stages. The first fetches the cart together with the ATP check option, and
     * ignoreElement keeps only its completion. The second combines the login and guest states into
     * a stream of order summaries. andThen subscribes to the second stage only after the first
     * completes, so a cart fetch error skips the summary stream and goes to handleError. Every
     * call adds a new subscription to disposables.
     */
    internal fun subscribeToOrderSummary() {
        val cartFetch = interactor.cartHelper.observeCart()
            .zipWithPair((interactor.getAtpCheckOptionUseCase() as Single<*>).map { it.toString().toBoolean() })
            .flatMap(CartFetcher(interactor, true)::invoke).ignoreElement()

        val checkoutStateFlow = interactor.checkLoginStateUseCase()
            .zipWithPair(interactor.checkGuestAccountStateUseCase())
            .toFlowable()
            .flatMap(CheckoutStateCombiner(interactor)::invoke)

        cartFetch.andThen(checkoutStateFlow)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                showLoading()
                isInitialized = false
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ summary -> OrderSummaryDataHandler(this, false)(summary); summaryItems.value = summary; LoadingResetAction(this)(summary) }, { handleError(it) })
            .also(disposables::add)
    }

    /**
     * Despite the callback's name, this calls removePromoCodeUseCase with the tapped code.
     * doOnEvent hides the loading indicator on both success and error before handleError runs.
     */
    override fun onPromoCodeSelected(promoCode: PromoCode) {
        interactor.removePromoCodeUseCase.execute(promoCode.code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
                hideError()
            }
            .doOnEvent { hideLoading() }
            .subscribe({ }, { handleError(it) })
            .also(disposables::add)
    }

    /**
     * Success and failure differ only in the tracked event class and in the first argument of
     * Redirect: 0 here, 1 in onFailure.
     */
    override fun onSuccess() {
        analyticsTracker.execute(HomeScreenTrackedEvent(6), null)
        redirectLiveData.value = RedirectionInfo.Redirect(0, false)
    }

    override fun onFailure() {
        analyticsTracker.execute(LoyaltyTrackedEvent(6), null)
        redirectLiveData.value = RedirectionInfo.Redirect(1, false)
    }

    /**
     * isExpanded is the section's state before the tap: true removes the children and false
     * inserts them. For example, with the list [H1, H2], H1 closed at position 0 and having
     * children [a, b], the children are inserted at index 1, giving [H1, a, b, H2], and the scroll
     * position becomes 0 + 2. Each change builds a new ArrayList, so observers receive a different
     * list object. removeAll matches by equality.
     */
    override fun onItemStateChanged(isExpanded: Boolean, header: ExpandableSectionTitle, position: Int) {
        val emptyList = emptyList<ListItem2>()
        with(voucherListLiveData) {
            if (isExpanded) {
                val items = ArrayList(value ?: emptyList)
                items.removeAll(header.children)
                value = items
            } else {
                val items = ArrayList(value ?: emptyList)
                val insertPosition = items.indexOf(header) + 1
                items.addAll(insertPosition, header.children)
                value = items
                voucherPositionLiveData.value = position + header.children.size
                scrollToSection.value = header.title
            }
        }
    }

    /**
     * Only the first emission is used, and firstOrError fails if the stream ends without one. The
     * flatMap replaces that info with the rates, so MinimumAmountChecker receives only the rates.
     * handleError calls this method for the minimum-amount PlaceOrderException.
     */
    override fun navigateToNextStep() {
        // The minimum-amount path (an unmet minimum at submit, a forced redirection to screen 1):
        // emits the minimum-amount info, then shows the minimum-amount dialog.
        interactor.observeMovTimeSlotUseCase().firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { movOrderInfo -> redirectionLiveData.value = movOrderInfo }
            // Then the minimum-amount dialog, from the currency symbol and the cart's minimum.
            .observeOn(Schedulers.io()).flatMap { interactor.minimumAmountHelper.rates() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ MinimumAmountChecker(this)(it) }, { handleError(it) })
            .also(disposables::add)
    }

    /**
     * Disables submit before the error is routed.
     */
    private fun onPhoneFieldValidationError(throwable: Throwable) {
        updateSubmitEnabled(false)
        handleError(throwable)
    }

    /**
     * The branches are checked in order and the first match wins. A PlaceOrderException with any
     * other reason falls through to the specificErrorHandler check. Because that check comes
     * before the liquid-volume branch, a recoverable liquid-volume exception goes to
     * specificErrorHandler rather than to the dialog.
     */
    override fun handleError(throwable: Throwable) {
        if (isFormSubmitting) {
            commonErrorHandler.onHandle(throwable)
            return
        }
        when {
            throwable is AppException.CauseException -> {
                // ServerErrorsException is tested only inside the CauseException branch. Its
                // server errors are mapped into InvalidFields and shown, and the wrapping
                // exception only carries them.
                if (throwable is ServerErrorsException) {
                    showInvalidFields(
                        AppException.ClientValidationException(
                            message = null,
                            invalidFields = throwable.errors.asSequence()
                                .map(interactor.validationErrorHandler::mapServerError)
                                .toList()
                        ).invalidFields
                    )
                } else {
                    unifiedErrorHandler.onHandle(throwable)
                }
            }
            throwable is AppException.ClientValidationException -> showInvalidFields(throwable.invalidFields)
            throwable is SmsVerificationException -> handlePhoneVerificationError(throwable)
            throwable is InvalidUserDataException -> {
                // The first error whose field type is "mobileVerification" turns the whole
                // exception into an SMS verification request. For example, the errors [email,
                // mobileVerification] start verification, and the email error is not shown. With
                // no such error, all mapped fields are shown.
                val invalidFields = throwable.errors.map(FieldErrorMapper)
                val throwableToHandle = invalidFields
                    .firstOrNull { error ->
                        error.fieldType == "mobileVerification"
                    }
                    ?.takeIf { error -> error.fieldType == "mobileVerification" }
                    ?.let { error ->
                        SmsVerificationException("phoneNumberVerificationRequired", error.errorMessage, null)
                    }
                    ?: AppException.ClientValidationException(
                        message = null,
                        invalidFields = invalidFields
                    )

                when (throwableToHandle) {
                    is AppException.ClientValidationException -> showInvalidFields(throwableToHandle.invalidFields)
                    is SmsVerificationException -> handlePhoneVerificationError(throwableToHandle)
                    else -> super.handleError(throwable)
                }
            }
            throwable is AppException.FastDeliveryLimitsExceededException -> {
                // Closes checkout when the positive button is tapped.
                alertMessageNavigator.showCustomDialog(
                    title = throwable.title,
                    message = throwable.message,
                    positiveButtonText = R.string.cart_fast_delivery_limits_exceeded_error_dialog_button_title,
                    positiveAction = checkoutNavigator::close
                )
            }
            throwable is AppException.ExpiredPromoCodeException -> {
                // Runs only when the user taps continue. It removes the expired codes, hides
                // loading on success, and sends a failure back into handleError.
                val onContinue: () -> Unit = {
                    interactor.removeExpiredPromoCodesUseCase.execute(throwable.promoCodes)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ hideLoading() }, { handleError(it) })
                        .also(disposables::add)
                }
                alertMessageNavigator.showCustomDialog(
                    title = throwable.title,
                    message = throwable.message,
                    positiveButtonText = R.string.edeals_no_loyalty_dialog_continue_button,
                    positiveAction = onContinue
                )
            }
            throwable is AppException.PlaceOrderException && throwable.reason == "minimumAmountHasNotBeenReached" -> {
                navigateToNextStep()
            }
            specificErrorHandler.isRecoverable(throwable) -> specificErrorHandler.onError(throwable)
            throwable is AppException.MaximumLiquidVolumeReachedException -> {
                alertMessageNavigator.showCustomDialog(
                    title = throwable.title,
                    message = throwable.message,
                    positiveButtonText = R.string.cart_liquid_volume_limit_exceeded_error_dialog_button_title,
                    positiveAction = checkoutNavigator::close
                )
            }
            else -> super.handleError(throwable)
        }
    }

    /**
     * The exception always reaches smsVerificationErrorHandler first, and only two reason codes
     * get further handling here.
     */
    private fun handlePhoneVerificationError(exception: SmsVerificationException) {
        smsVerificationErrorHandler.handleException(exception)

        when (exception.reasonCode) {
            "phoneNumberVerificationRequired" -> {
                val phoneValues = arrayOf(holder.firstName.value, holder.lastName.value)
                // Both the prefix (firstName) and the number (lastName) are needed to format the
                // number, so if either is null nothing more happens.
                if (phoneValues.any { it == null }) return
                val input = phoneValues.toMutableList()
                holder.apply {
                    orderSummary = buildOrderSummaryData()
                    // Clears both error fields before leaving for verification, so the form does
                    // not show old messages on return.
                    email.postValue(null)
                    zipCode.postValue(null)
                    smsVerificationFeatureNavigator.navigateToVerification(
                        interactor.formatPhoneNumber(input[0]!!, input[1]!!),
                        true
                    )
                }
            }
            "invalidMobileNumberVerificationToken" -> {
                // Clears the stored SMS verification result after a token rejection.
                interactor
                    .clearSmsVerificationResultUseCase()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
                    .also(disposables::add)
            }
        }
    }

    /**
     * Clears both fields first, then writes the new messages. Because postValue only delivers the
     * last value posted before the main thread runs, observers usually see the error rather than
     * the brief null. Unknown field types are ignored. A password error is shown only while submit
     * is enabled.
     */
    fun showInvalidFields(invalidFields: List<InvalidField>) {
        holder.apply {
            email.postValue(null)
            zipCode.postValue(null)
        }

        invalidFields.forEach { error ->
            when (error.fieldType) {
                "promoCode" -> promoCodeErrorLiveData.postValue(error.errorMessage)
                "phoneNumber", "mobileNumber", "mobileTelephone" -> holder.email.postValue(error.errorMessage)
                "password" -> {
                    if (MiscUtils.isTrue(isSubmitEnabledLiveData.value)) {
                        holder.zipCode.postValue(error.errorMessage)
                    }
                }
            }
        }
    }

    // True when the entered phone number or prefix differs from the saved user info.
    private fun isPhoneNumberChangeAllowed(): Boolean {
        // For example, a saved number 123 and an entered number 124 give true. A different prefix
        // counts only when the saved prefix has text.
        val isPhoneNumberBigger = orderSummary?.generalUserInfo?.phoneNumber != holder.lastName.value
        val isPrefixDifferent =
            orderSummary?.generalUserInfo?.phonePrefix.hasText()
                && orderSummary?.generalUserInfo?.phonePrefix != holder.firstName.value
        return isPrefixDifferent || isPhoneNumberBigger
    }

    // Clears the error state the form shows; postValue, as this also runs on io threads.
    private fun hideError() {
        isErrorLiveData.postValue(false)
    }

    // The names the order summary screen reads the state above by.

    /** Messages shown once as a snackbar: the promo code errors. The screen clears each after showing it. */
    val variousMessage: MutableLiveData<String>
        get() = promoCodeErrorLiveData

    /** The chosen phone prefix; while it is empty the screen puts the focus on the prefix picker. */
    val focusOnPrefix: MutableLiveData<String>
        get() = holder.firstName

    /** The expandable sections with the children of the open ones. */
    val expandedSection: MutableLiveData<List<ListItem2>>
        get() = voucherListLiveData

    /** The position to scroll to after a section opened: its last child. */
    val position: MutableLiveData<Int>
        get() = voucherPositionLiveData

    /** The title of the section the user just opened. */
    val scrollToSection = MutableLiveData<String>()

    /** The promo codes applied to the order. */
    val discountSelectionList: MutableLiveData<List<PromoCode>>
        get() = addressListLiveData

    /** The paper voucher and empties information of the account. */
    val bonSelection: MutableLiveData<DiscountInfo?>
        get() = smsLiveData

    /** Each loaded order summary. */
    val summaryItems = MutableLiveData<OrderSummaryFullData>()

    /** The order's detail rows, taken from each loaded summary. */
    val orderItems: LiveData<List<ListItem2>> = summaryItems.map { it.orderDetails }

    /** True until the order-summary-opened event has been sent once. */
    var trackEvent = true

    /**
     * Another name for analyticsTracker.
     */
    val tracker: AsyncAction<TrackingKeyProvider>
        get() = analyticsTracker

    /** The loading flag of the screen, as a plain Boolean. */
    var variousLoading: Boolean
        get() = isLoadingLiveData.value == true
        set(value) {
            // setValue, so this setter must be called on the main thread.
            isLoadingLiveData.value = value
        }

    /** The phone number's error message; SMS verification failures are written here too. */
    val phoneNumberErrorLiveData: MutableLiveData<String>
        get() = holder.zipCode

    /** The form state under the name the cart binding and ViewStateRunnable read it by. */
    @JvmField
    internal val formHolder: SummaryFormState = holder

    /** True while neither the phone number nor the password shows an error message. */
    internal fun isFormValid(): Boolean = holder.email.value == null && holder.zipCode.value == null

    /** The rest of the submit rule: the config has loaded and the number or prefix was changed. */
    internal val canSubmit: Boolean
        get() = isDataReady && isPhoneNumberChangeAllowed()

    /**
     * Passing false always disables submit. Passing true enables it only when isDataReady is true
     * and the number or prefix changed; for example, true with isDataReady still false gives
     * false.
     */
    private fun updateSubmitEnabled(enable: Boolean) {
        isSubmitEnabledLiveData.value = enable && isDataReady && isPhoneNumberChangeAllowed()
    }
}
