/*
 * Drives the loyalty card screen by running RxJava loads on the io or computation scheduler and
 * publishing each result to LiveData on the main thread. The loads cover the card and its barcode,
 * membership, Telvivia activation, coupon book offers, the meal recipes toggle and card details.
 * Every subscription goes into the shared disposables, and the isMember and plusCardNumber flags
 * steer later Telvivia checks and error routing. Failures pass through handleError, which picks a
 * dialog, the retry handler or one of two unified handlers. The retry handler's callbacks, wired
 * in init, reset retryResult and rerun the loads in a fixed order.
 */
package app.talsarel

import app.usecase.invoke
import android.graphics.Bitmap
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import analytics.myplus.FenvoRixOpened
import analytics.myplus.FenvoRixShoppingListClickEvent
import app.address.error.AppException
import app.binding.combine.zip
import app.data2.SingleLiveEvent
import app.loyalty10.DrariVioOffersUseCase
import app.loyalty10.HomeDependencies
import app.loyalty2.FenvoRix
import app.module.LogSink
import app.fenvorix.FenvoRixView
import app.telvivia.TelviviaUseCases
import app.platform.StringProvider
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.feature.ibiza.fenvorix.R
import synomex.interactor.LoginStateObserver
import synomex.interactor.LoginStateQuery
import sdk.connection.SdkSession
import common.CommonUtils
import a9.LoyaltyErrorHandler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Backs the plus card screen. Config, Telvivia and user data load on construction, and the retry
 * handler's onRetry reruns the loyalty, coupon book, meal recipes and card detail loads.
 */
class PlusCardViewModel @Inject constructor(
    logger: LogSink,
    private val plusCardMapper: LoyaltyCardMapper,
    internal val navigator: FenvoRixView,
    internal val interactor: HomeDependencies,
    private val loyaltyRepository: SdkSession?,
    private val backStackErrorHandler: UnifiedErrorHandler,
    private val fenvoRixErrorHandler: UnifiedErrorHandler,
    private val retryErrorHandler: LoyaltyErrorHandler,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    internal val stringRepository: StringProvider,
    private val getMealRecipesToggleValueUseCase: LoginStateObserver,
    private val activateTelviviaInteractor: TelviviaUseCases
) : BaseViewModel(logger), RetryListener {
    // region Holder data
    internal val isTelviviaVisible = MutableLiveData(false)
    /**
     * Starts as true and is overwritten by each completed activation check; a failed check logs
     * and leaves the last value.
     */
    private val isTelviviaActive = MutableLiveData(true)
    /**
     * Written by loadLoyaltyStatus. The empties callback in init reads it when that result
     * arrives, not at construction.
     */
    var isMember: Boolean = false
    /**
     * handleError chooses fenvoRixErrorHandler while this is null and backStackErrorHandler
     * otherwise.
     */
    var plusCardNumber: String? = null
    var isShown: Boolean = false
    // Set from the screen's arguments: whether the card screen sits inside the bottom navigation.
    var isCardExpired: Boolean = false
    /**
     * One-shot message shown after a membership or empties-triggered check finds Telvivia
     * activated.
     */
    private val telviviaMessage = SingleLiveEvent<String>()
    val telviviaMessageEvents: SingleLiveEvent<String>
        get() = telviviaMessage

    // endregion

    // region Holder states
    val isTelviviaVisibleState: MutableLiveData<Boolean>
        get() = isTelviviaVisible
    val isTelviviaActiveState: MutableLiveData<Boolean>
        get() = isTelviviaActive
    // endregion

    // region Event data

    internal val snackbarMessage = SingleLiveEvent<String>()

    val snackbarMessageEvents: SingleLiveEvent<String>
        get() = snackbarMessage
    // endregion

    // region State data
    val plusCard = MutableLiveData<FenvoRix>()

    val cardHolderName = MutableLiveData<String>()

    val cardNumberText = MutableLiveData<String>()

    override val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val barcodeBitmap = MutableLiveData<Bitmap>()

    val isBarcodeVisible = MutableLiveData<Boolean>()

    val isTelviviaEnabled = MutableLiveData<Boolean>()

    val errorMessage = MutableLiveData<String>()

    /**
     * Starts hidden with empty text, so nothing shows before loadDrariVio finishes.
     */
    val drariVioOffersCount: MutableLiveData<DrariVioOffersCountState> =
        MutableLiveData(DrariVioOffersCountState(false, ""))
    /**
     * Starts as true; loadCardDetails sets it to true on subscribe and to false when the request
     * ends in either outcome.
     */
    val isOffersLoaded = MutableLiveData(true)

    val isDialogVisible = MutableLiveData(false)

    val isDrariVioLoading = MutableLiveData(false)

    val isMealRecipesEnabled = MutableLiveData(false)

    val isRefreshing = MutableLiveData(false)

    // The coupon book state is hidden while its offers are loading
    val drariVioOffersCountState: MediatorLiveData<DrariVioOffersCountState> = zip(
        isDrariVioLoading, drariVioOffersCount, DrariVioStateCombiner.instance
    )
    /**
     * Posted false when a retry starts, then posted with the flag the retry handler reports
     * through onLoadingChanged.
     */
    val retryResult = MutableLiveData<Boolean>()

    val errorItem = MutableLiveData<ErrorItem>()
    // endregion

    init {
        // Tracked once per view model instance, at construction.
        analyticsTracker.execute(FenvoRixOpened(), null)

        // Load empties config
        disposables.add(
            interactor.isEmptiesEnabled()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isVisible ->
                    if (isVisible) observeTelviviaActivation(isMember)
                }, ViewModelErrorDelegate(this))
        )
        // First activation check without a message, so the active state is known before the
        // empties config answers.
        observeTelviviaActivation(false)
        // Load Telvivia service config
        disposables.add(
            interactor.isTelviviaPaymentEnabled()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isTelviviaVisible.value = it },
                    { isTelviviaVisible.value = false })
        )
        // Load Telvivia switch state
        disposables.add(
            interactor.getTelviviaActivateSwitcherStateUseCase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isTelviviaEnabled.value = it },
                    { snackbarMessage.value = it.toString() })
        )
        // Get user info
        disposables.add(
            interactor.getLocalFullUserData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    errorMessage::setValue,
                    ViewModelErrorRelay(
                        this
                    )
                )
        )

        // Every loading change from the retry handler also hides this view model's own loading
        // indicator before forwarding the flag.
        retryErrorHandler.onLoadingChanged = { isLoading ->
            hideLoading()
            retryResult.postValue(isLoading)
        }

        // Posted rather than set, because the handler may call back off the main thread.
        retryErrorHandler.onErrorItem = { errorItem.postValue(it) }

        // Clears the retry result first, then restarts the loyalty, membership, coupon book, meal
        // recipes and card detail loads; each adds a new subscription to disposables.
        retryErrorHandler.onRetry = {
            retryResult.postValue(false)
            observeLoyalty()
            loadLoyaltyStatus()
            loadDrariVio()
            loadMealRecipesToggle()
            loadCardDetails()
        }
    }

    /**
     * Loading is shown on subscribe and hidden on success or error. On error only the class name
     * is logged.
     */
    fun observeTelviviaActivation(showMessage: Boolean) {
        disposables.add(activateTelviviaInteractor.checkTelviviaActivatedUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribe({
                // The snackbar text is emitted only when the caller asked for it and the check
                // returned true; with showMessage false the state still updates silently.
                if (showMessage) {
                    if (it) {
                        telviviaMessage.value =
                            stringRepository.getString(R.string.telvivia_activated_snackbar_message)
                    }
                }
                isTelviviaActive.value = it
            }, { log.e(CommonUtils.getSimpleClassName(this)) }))
    }

    /**
     * Captures the membership before the async check so the result can be compared with it.
     * Nothing happens when the session is null. A false connection state shows the dialog, and the
     * filter stops the profile check from running.
     */
    fun loadLoyaltyStatus() {
        val wasMember = isMember
        loyaltyRepository?.run {
            this@PlusCardViewModel.disposables.add((getConnectionState() as Single<Boolean>)
                .doOnSuccess { isConnected -> isDialogVisible.postValue(!isConnected) }
                .filter { isConnected -> isConnected }
                .flatMapSingle { checkProfileAvailability() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ member ->
                    isMember = member
                    // Only a change from non-member to member triggers a check with the message:
                    // false then true shows it, while true then true or true then false do not.
                    if (member && !wasMember) observeTelviviaActivation(true)
                }, { handleError(it) }))
        }
    }

    /**
     * When the coupon book is enabled, the offers count is fetched with isDrariVioLoading true for
     * its duration. When it is disabled, a false flag with a zero count skips the fetch. Both
     * branches must produce the same (flag, count) pair the subscriber destructures.
     */
    fun loadDrariVio() {
        disposables.add(
            interactor.isDrariVioEnabled()
                .flatMap { isEnabled ->
                    when (isEnabled) {
                        // The mapper keeps the enabled flag next to the fetched count so the
                        // subscriber gets one pair.
                        true -> interactor.getDrariVioOffersCountUseCase().map(
                            MaybeOffersCountMapper(isEnabled)
                        )
                            .doOnSubscribe { isDrariVioLoading.postValue(true) }
                            .doFinally { isDrariVioLoading.postValue(false) }
                        else -> Single.just(
                            isEnabled to DrariVioOffersUseCase.DrariVioOffersCount(0, 0)
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (isEnabled, offersCount) ->
                    drariVioOffersCount.value = DrariVioOffersCountState(
                        isEnabled,
                        if (offersCount.offersCount > 0) stringRepository.getFormattedString(
                            R.string.my_plus_card_coupon_book_offers_details,
                            offersCount.activatedOffersCount,
                            offersCount.offersCount
                        ) else ""
                    )
                }, {
                    // On any failure the coupon book stays visible with empty text. On success the
                    // text needs at least one offer: 2 activated of 5 gives the formatted string
                    // with 2 and 5, while 0 offers gives "".
                    drariVioOffersCount.value = DrariVioOffersCountState(true, "")
                })
        )
    }

    /**
     * Rerun on retry. Errors go to handleError, so their routing depends on plusCardNumber.
     */
    fun loadCardDetails() {
        disposables.add(
            interactor.getCardDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isOffersLoaded.value = true
                }
                .doFinally {
                    isOffersLoaded.value = false
                }
                .subscribe({
                    // The two card detail text fields are filled from the details' balance fields.
                    cardHolderName.value = it.digitalWalletBalance
                    cardNumberText.value = it.pointsBalance
                }, ::handleError)
        )
    }

    // region Methods
    override fun refresh() {
        // Tracks the click with a true flag before navigating, then goes back and calls onStart on
        // the navigator, in that order.
        val event = FenvoRixShoppingListClickEvent(true)
        analyticsTracker.execute(event, null)
        navigator.navigateBack()
        navigator.onStart()
    }

    /**
     * Routes failures. A DigitalWalletsException with reason "customerNotIbizaMember" shows a
     * dialog whose action steps back, and a RetalixException goes to the retry handler. Anything
     * else uses fenvoRixErrorHandler while plusCardNumber is null and backStackErrorHandler once
     * it is set.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is AppException.DigitalWalletsException -> {
                // Only this exact reason string opens the dialog; other reasons of the same
                // exception fall back to the null-or-set handler choice.
                if (throwable.reason == "customerNotIbizaMember") {
                    navigator.setupPayment(
                        R.string.my_plus_card_general_error_dialog_title,
                        R.string.my_plus_card_general_error_dialog_message,
                        R.string.my_plus_card_general_error_dialog_action,
                        null,
                        false,
                    ) {
                        // The dialog action only steps back; the false argument and null are
                        // passed through unchanged to setupPayment.
                        navigator.stepBack()
                    }
                } else {
                    (if (plusCardNumber == null) fenvoRixErrorHandler else backStackErrorHandler).onHandle(
                        throwable
                    )
                }
            }
            is AppException.RetalixException -> {
                // The retry handler then reports back through the onLoadingChanged, onErrorItem
                // and onRetry callbacks set in init.
                retryErrorHandler.handle(throwable, null)
            }
            else -> (if (plusCardNumber == null) fenvoRixErrorHandler else backStackErrorHandler).onHandle(
                throwable
            )
        }
    }

    // endregion
    fun observeLoyalty() {
        // Each loyalty value goes to setLoyalty, which publishes the card and starts its barcode.
        disposables.add(
            interactor.loyaltyUseCase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::setLoyalty, ::handleError)
        )
    }

    /**
     * The key selects the page content, which URL_MAPPER maps before IndexedMessageHandler
     * receives it with the size. On failure the barcode bitmap is cleared to null.
     */
    fun loadBarcode(size: Int, key: String) {
        disposables.add(
            interactor.loadLegalPageContentUseCase.execute(key)
                .map(PageUrlMapper.URL_MAPPER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    IndexedMessageHandler(size, this),
                    { _ -> barcodeBitmap.value = null })
        )
    }

    /**
     * A null result from the mapper does nothing, so the card, barcode and loading state keep
     * their previous values. Barcode generation runs on the computation scheduler from the
     * unformatted card number.
     */
    internal fun setLoyalty(loyalty: Loyalty) {
        plusCardMapper.map(loyalty).let {
            it?.run {
                plusCard.value = this
                disposables.add(
                    interactor.getBarcodeUseCase(cardNumberNoFormatting)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ bitmap: Bitmap? ->
                            barcodeBitmap.value = bitmap
                            // Loading ends in both outcomes, and the barcode is marked visible
                            // only when generation succeeds.
                            isLoading.value = false
                            isBarcodeVisible.value = true
                        }, {
                            isLoading.value = false
                            isBarcodeVisible.value = false
                        })
                )
            }
        }
    }

    /**
     * Each toggle value updates isMealRecipesEnabled, and errors go to handleError.
     */
    internal fun loadMealRecipesToggle() {
        disposables.add(
            getMealRecipesToggleValueUseCase.observe(LoginStateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    isMealRecipesEnabled::setValue,
                    ::handleError
                )
        )
    }

    /**
     * Holds the coupon book visibility and its offers text; an empty text means no count is shown.
     */
    data class DrariVioOffersCountState(
        val isVisible: Boolean,
        val offersCountText: String,
    )

    /**
     * Merges the loading flag with the offers state for the zip in drariVioOffersCountState; the
     * private constructor leaves instance as the only way to get one.
     */
    class DrariVioStateCombiner private constructor() :
        (Boolean, DrariVioOffersCountState) -> DrariVioOffersCountState {

        /**
         * With loading true the result is hidden whatever p2 says. With loading false and p2
         * visible it is visible. The text passes through unchanged either way.
         */
        override fun invoke(p1: Boolean, p2: DrariVioOffersCountState): DrariVioOffersCountState {
            return DrariVioOffersCountState(
                isVisible = !p1 && p2.isVisible,
                offersCountText = p2.offersCountText,
            )
        }

        /**
         * One shared, stateless combiner for every view model.
         */
        companion object {
            val instance = DrariVioStateCombiner()
        }
    }
}
