/*
 * Keeps loyalty, sign-in and booking flags in LiveData and routes taps on loyalty menu items to
 * the matching screen or page. The init block subscribes to interactor, login-store and toggle
 * streams. Each of them writes one LiveData field or plain flag, and the click handlers later read
 * those fields. checkLoyalty fetches the user's loyalty status and passes it to
 * handleMoreItemClick. That method branches on the item label, on isPlusCardUser and on the user
 * info. handleError unwraps delivery-service failures by cause and turns them into dialogs or
 * navigation; any other error goes to the base handler.
 */
package app.loyalty

import androidx.lifecycle.MutableLiveData
import app.address.error.ApiException
import app.address.error.AppException
import app.navigation16.ErrorDialogPresenter
import app.cart5.FastDeliveryCheckout
import app.featuretoggles.toggles.MoreMenuToggle
import app.featuretoggles.toggles.PlusCardToggle
import app.featuretoggles.toggles.SignInToggle
import app.data2.SingleLiveEvent
import app.listing2.ObneTiaListener
import app.di.providers2.LoginStore
import app.loyalty14.LoyaltyCached
import app.loyalty.navigation.LoyaltyNavigator
import app.misc.isTrue
import app.module.LogSink
import app.more.navigation.MoreNavigator
import app.performance.trace.PerformanceTracer
import listitem.ListItem2
import app.ui.base.BaseViewModel
import account.FullUserInfo
import company.data2.CompanyNavigation
import drarivio.ui.ListsBaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.my.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoyaltyViewModel @Inject constructor(
    internal val loyaltyInteractor: MoreMenuDependencies,
    internal val additionalDetailsNavigator: CompanyNavigation,
    val moreNavigator: MoreNavigator,
    private val loyaltyNavigator: LoyaltyNavigator,
    private val loginNavigation: ObneTiaListener,
    private val loginState: LoginStore,
    log: LogSink,
    val performanceMonitor: PerformanceTracer,
    override var errorHandler: UnifiedErrorHandler,
    private val alertMessageNavigator: ErrorDialogPresenter,
    internal val timeSlotBookingInteractor: FastDeliveryCheckout
) : BaseViewModel(log) {

    /**
     * Set only by loadOffers, from the list fetched by offersSource.
     */
    val timeSlots = MutableLiveData<List<ListItem2>>()
    /**
     * Fed by the loyaltyToggles stream; onLoyaltyClicked uses it to choose between the profile
     * screen and the loyalty detail screen.
     */
    val loyaltyLoaded = MutableLiveData<Boolean>()
    override val isLoading = MutableLiveData<Boolean>()
    /**
     * Starts false, so until a source emits, openLogin and onLoyaltyClicked treat the user as
     * signed out.
     */
    val isSignedIn = MutableLiveData(false)
    /**
     * Mirrors the PlusCardToggle state; isPlusCardUser and onLoyaltyClicked require it to be true
     * before opening plus-card pages.
     */
    val isPlusCardMember = MutableLiveData(false)

    /** The login state as a plain flag, kept in isSignedIn. */
    var isLoggedIn: Boolean
        get() = isSignedIn.value == true
        set(value) { isSignedIn.value = value }

    /** The name some callers use for [isLoading]. */
    val isLoading2: MutableLiveData<Boolean> get() = isLoading

    /**
     * Mirrors MoreMenuToggle; read only by updateMoreVisibility.
     */
    private val isToggleEnabled = MutableLiveData(false)
    /**
     * Set from outside; when it is null, updateMoreVisibility skips the assignment and passes
     * false to the navigator.
     */
    var moreMenuState: ListsBaseViewModel? = null

    /**
     * Holds the latest currentUser emission and stays false until the first one arrives; it is
     * passed to openOffersOverview.
     */
    private var offersFlag: Boolean = false

    // The streams below are kept with the base disposables, so they end in onCleared.
    private val compositeSubscription get() = disposables

    // Failures of background refreshes are only logged; the screen keeps its current state.
    private fun logError(error: Throwable) = log.error(error.message)

    /**
     * Latest value from observeDispatchEmptyType, switched to the main thread before it is set.
     */
    internal val isBookingAvailable = MutableLiveData(false)
    val bookingStatus = SingleLiveEvent<Boolean>()

    /**
     * Every subscription starts when the view model is built. Each stream that runs on io switches
     * to the main thread before it writes LiveData.
     */
    init {
        loyaltyInteractor.currentUser.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                offersFlag = it
            }, ::logError)
            .disposeIn(compositeSubscription)

        // This has no observeOn, so loginChanges must emit on the main thread or setValue will
        // throw. The streams below also write isSignedIn, so whichever emits last
        // wins.
        loginState.loginChanges()
            .subscribe { signedIn ->
                isSignedIn.value = signedIn
            }
            .disposeIn(compositeSubscription)

        loyaltyInteractor.loyaltyToggles
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loyaltyLoaded.value = it
            }, ::logError)
            .disposeIn(compositeSubscription)

        loyaltyInteractor.isLoggedIn
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isSignedIn.value = it
            }, ::logError)
            .disposeIn(compositeSubscription)

        loyaltyInteractor.loyaltyToggles.isEnabled(PlusCardToggle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isPlusCardMember.value = it
            }, ::logError)
            .disposeIn(compositeSubscription)

        loyaltyInteractor.loyaltyToggles.isEnabled(MoreMenuToggle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isToggleEnabled.value = it
            }, ::logError)
            .disposeIn(compositeSubscription)

        loyaltyInteractor.loyaltyToggles.isEnabled(SignInToggle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isSignedIn.value = it
            }, ::logError)
            .disposeIn(compositeSubscription)

        timeSlotBookingInteractor.observeDispatchEmptyType()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                isBookingAvailable.value = result
            }, ::logError).disposeIn(compositeSubscription)

        // Only failures of this refresh matter here; completion does nothing and errors are just
        // logged.
        timeSlotBookingInteractor.refreshTimeSlot("more")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                ::logError
            ).disposeIn(compositeSubscription)
    }

    /**
     * Only DeliveryServiceException is inspected, and the decision depends on its cause, not on
     * the wrapper.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is AppException.DeliveryServiceException -> {
                when (val cause = throwable.cause) {
                    is AppException.FastDeliveryException -> {
                        when (cause.type) {
                            // Type 0 shows a dialog the user cannot dismiss; its done button opens
                            // delivery method selection with the arguments true and 0.
                            0 -> {
                                alertMessageNavigator.showAlert(
                                    R.string.fast_delivery_timeslots_no_available_title,
                                    R.string.fast_delivery_timeslots_no_available_message,
                                    R.string.fast_delivery_timeslots_no_available_done_button_title,
                                    doneClickListener = { moreNavigator.openDeliveryMethodSelection(true, 0) },
                                    isCancelable = false,
                                )
                            }
                            else -> errorHandler.onHandle(cause)
                        }
                    }

                    is AppException.CheckoutException -> {
                        when (cause.type) {
                            // Type 5 opens delivery method selection directly, with default
                            // arguments and no dialog.
                            5 -> {
                                moreNavigator.openDeliveryMethodSelection()
                            }
                            8 -> {
                                alertMessageNavigator.showAlert(
                                    R.string.time_slot_selection_user_journey_error_title,
                                    R.string.time_slot_selection_user_journey_error_message,
                                    R.string.time_slot_selection_user_journey_error_dialog_select_service_button_title,
                                    doneClickListener = { moreNavigator.openCompanion() },
                                    isCancelable = false,
                                )
                            }
                            // These checkout types are reported to the unified handler as an
                            // ApiException(200) instead of as the original cause.
                            4, 3, 10, 11, 12 -> {
                                errorHandler.onHandle(ApiException(200))
                            }
                            else -> errorHandler.onHandle(cause)
                        }
                    }
                    is ApiException -> {
                        // Each of the three known reason codes reopens the navigator for a result,
                        // keyed by that same code string; any other code goes to the unified
                        // handler.
                        when (cause.reasonCode) {
                            "deliveryAddressNotFound" -> {
                                moreNavigator.openForResult(true, "deliveryAddressNotFound", 0)
                            }
                            "addressIsNotApplicableForDelivery" -> {
                                moreNavigator.openForResult(true, "addressIsNotApplicableForDelivery", 0)
                            }
                            "storeNotFound" -> {
                                moreNavigator.openForResult(true, "storeNotFound", 0)
                            }
                            else -> {
                                errorHandler.onHandle(cause)
                            }
                        }
                    }
                    else -> errorHandler.onHandle(cause ?: throwable)
                }
            }
            else -> super.handleError(throwable)
        }
    }

    /**
     * Feeds currentUser into checkLoyaltyStatus. doOnEvent hides the loading state on both success
     * and error. In the result pair, first is the status and second is the user info. Status 1
     * opens login and status 3 is passed on as is. Any other status is normalized to 2, so status
     * 5 becomes handleMoreItemClick(name, 2, info). The trace is stopped only on success; errors
     * go through handleError.
     */
    fun checkLoyalty(itemName: String) {
        loyaltyInteractor.currentUser
            .flatMap { loyaltyInteractor.checkLoyaltyStatus(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { _, _ -> hideLoading() }
            .subscribe({
                when (it.first) {
                    1 -> openLogin(false)
                    3 -> handleMoreItemClick(itemName, it.first, it.second)
                    else -> handleMoreItemClick(itemName, 2, it.second)
                }
                performanceMonitor.stopTrace("check_loyalty", "success_type")
            }, ::handleError)
            .disposeIn(compositeSubscription)
    }

    /**
     * Requires the plus-card flag, plus either status 2 or missing user info. Example: status 3
     * with non-null info gives false whatever the toggle says, while status 3 with null info gives
     * true when the toggle is on.
     */
    fun isPlusCardUser(
        status: Int,
        userInfo: FullUserInfo?
    ): Boolean {
        return (status == 2 || userInfo == null) &&
                isPlusCardMember.value.isTrue()
    }

    /**
     * Errors go through handleError, so delivery failures here also produce the dialogs and
     * navigation above.
     */
    fun loadOffers() {
        loyaltyInteractor.loyaltyToggles
            .flatMap(loyaltyInteractor.offersSource::fetch)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(timeSlots::setValue, ::handleError)
            .disposeIn(compositeSubscription)
    }

    /**
     * Opens a loyalty page by its key; success does nothing, and failures are only logged, with no
     * dialog shown.
     */
    fun openLoyaltyPage(s: String) {
        loyaltyInteractor.loyaltyPages.open(s)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, ::logError)
            .disposeIn(compositeSubscription)
    }


    /**
     * The visibility is read back from moreMenuState, so a null state passes false even when the
     * toggle is enabled.
     */
    fun updateMoreVisibility() {
        moreMenuState?.moreMenuVisibility = isToggleEnabled.value.isTrue()
        moreNavigator.openOffersOverview(moreMenuState?.moreMenuVisibility.isTrue(), offersFlag)
    }

    /**
     * The refresh must complete before hasDeliveryService is read; its value then decides the
     * selection screen's argument. A failure in either step reaches handleError.
     */
    fun observeMoreState() {
        timeSlotBookingInteractor.refreshTimeSlot("more")
            .andThen(loyaltyInteractor.hasDeliveryService)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ hasItems ->
                moreNavigator.openDeliveryMethodSelection(hasItems)
            }, ::handleError)
            .disposeIn(compositeSubscription)
    }

    /**
     * A signed-in user goes to the account screen; otherwise login opens with a request code
     * chosen by primaryRequest.
     */
    fun openLogin(primaryRequest: Boolean) {
        if(isSignedIn.value.isTrue()) {
            moreNavigator.openAccount()
        }else {
            loginNavigation.openLogin(if (primaryRequest) 893 else 894)
        }
    }

    fun onLoyaltyClicked(
        state: Int,
        loyaltyPoints: Loyalty?,
        loyaltyCache: LoyaltyCached?
    ) {
        // Because && binds tighter than ||, the first branch is taken for (state 2, signed in and
        // plus member) or (no loyalty data at all and signed in). Example: state 2, signed out,
        // points present fails both parts. It also fails the next branch because state is 2, so it
        // ends at the about page.
        if (state == 2 && isSignedIn.value
                .isTrue() && isPlusCardMember.value.isTrue() || (loyaltyPoints == null && loyaltyCache == null) && isSignedIn.value
                .isTrue()
        ) {
            openLoyaltyPage("PlusCard")
        } else if (state != 2 && (loyaltyPoints != null || loyaltyCache != null)) {
            // The profile opens only when the toggles stream reported true and points are present;
            // otherwise the detail screen gets whatever data exists, even if the points are null.
            if (loyaltyLoaded.value.isTrue() && loyaltyPoints != null) {
                moreNavigator.openProfile(loyaltyPoints)
            } else
                loyaltyNavigator.openLoyaltyDetail(loyaltyPoints, loyaltyCache = loyaltyCache)
        } else {
            loyaltyNavigator.openAboutLoyalty()
        }
    }

    /**
     * Plus-card users get the advantages page. Others get the about page when status is 2 or info
     * is null, and search otherwise.
     */
    fun openAdvantages(status: Int, userInfo: FullUserInfo?) {
        if (isPlusCardUser(status, userInfo)) {
            openLoyaltyPage("My advantages")
        } else {
            when (status) {
                2 -> loyaltyNavigator.openAboutLoyalty()
                else -> when (userInfo) {
                        null -> loyaltyNavigator.openAboutLoyalty()
                        else -> moreNavigator.openSearch()
                }
            }
        }
    }

    /**
     * Dispatches on the item label. Any label not listed falls back to the same path as "My
     * advantages".
     */
    private fun handleMoreItemClick(s: String, status: Int, userInfo: FullUserInfo?) {
        when (s) {
            "My advantages" -> {
                openAdvantages(status, userInfo)
            }
            "My receipts" -> {
                // Mirrors openAdvantages, except that a non-plus-card user with info and a status
                // other than 2 is sent to payments.
                if (isPlusCardUser(status, userInfo)) {
                    openLoyaltyPage("My receipts")
                } else {
                    when (status) {
                        2 -> loyaltyNavigator.openAboutLoyalty()
                        else -> when (userInfo) {
                            null -> loyaltyNavigator.openAboutLoyalty()
                            else -> moreNavigator.openPayments()
                        }
                    }
                }
            }
            "Personal offers more" -> {
                // Opens the page keyed by the item label itself. If the user is not a plus-card
                // user, the visibility update also opens the offers overview.
                if (isPlusCardUser(status, userInfo)) loyaltyInteractor.loyaltyPages.open(s)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { },
                        ::logError
                    ).disposeIn(compositeSubscription)
                else
                    updateMoreVisibility()
            }
            "Points" -> {
                // This branch only tracks an event and never navigates.
                if (isPlusCardUser(status, userInfo))
                    moreNavigator.trackPointsTab()
                else
                    moreNavigator.trackOffersEvent()
            }
            else -> {
                openAdvantages(status, userInfo)
            }
        }
    }
}
