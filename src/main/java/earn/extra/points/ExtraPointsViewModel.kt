/*
 * Loads the extra-points list and the card number through the use cases, turns the points into a
 * UiState for the screen, and maps failures to navigation or a dialog. At construction it
 * subscribes for the card number, which goes to fragmentHolder, and wires the retry error
 * handler's callbacks into this view model. loadPoints runs the points query on the io scheduler
 * and delivers on the main thread. Both streams pass failures through retryWithErrorHandler, then
 * handlePointsError, and every subscription joins the inherited disposables.
 */
package earn.extra.points

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.earnpoints.EarnPointsUseCases
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.points.screens.OffersNavigator
import app.welviVio.PointsFragmentProvider
import app.ui.base.BaseViewModel
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.feature.earn.extra.points.R
import a9.LoyaltyErrorHandler
import errorhandling.retryWithErrorHandler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import app.address.error.AppException.BurnPointsException
import listitem.ListItem2
import ui.state.ScreenState
import ui.state.UIState as UiState
import javax.inject.Inject

class ExtraPointsViewModel @Inject constructor(
    private val retryErrorHandler: LoyaltyErrorHandler,
    val interactor: EarnPointsUseCases,
    private val alertMessageNavigator: ErrorDialogPresenter,
    internal val navigator: OffersNavigator,
    log: LogSink,
    internal val fragmentHolder: PointsFragmentProvider,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(log) {

    internal val selectedPosition = MutableLiveData(0)
    internal val isRefreshing = MutableLiveData<Boolean>()
    /**
     * Private loading flag, written only through setLoading.
     */
    private val isLoading2 = MutableLiveData<Boolean>()

    // Positive action of the restricted-action alert: call customer care
    private val dismissHandler: () -> Unit = {
        navigator.callCustomerCare(interactor.customerCarePhoneNumber())
    }

    /**
     * Filled from the retry handler through postValue, so it can be set from any thread.
     */
    internal val errorItem = MutableLiveData<ErrorItem>()

    /**
     * Holds the list and screen state the UI renders; loadPoints writes it on success.
     */
    val pointsState: MutableLiveData<UiState<ListItem2>> = MutableLiveData()

    init {
        val cardIdEmitter = MutableLiveData<String?>()
        disposables += interactor.cardNumber()
            .retryWithErrorHandler(retryErrorHandler, ::handleError)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { cardId -> fragmentHolder.setCardNumber(cardId) }, Consumer(::handlePointsError))

        // Any loading change from the retry handler clears the normal loading state and mirrors
        // the flag into isRefreshing.
        retryErrorHandler.onLoadingChanged = { loading ->
            setLoading(false)
            hideLoading()
            isRefreshing.value = loading
        }
        retryErrorHandler.onErrorItem = errorItem::postValue
        // A retry from the handler reruns the whole points query, which adds a new subscription.
        retryErrorHandler.onRetry = { loadPoints() }
    }

    /**
     * Only BurnPointsException is acted on; any other throwable reaching here leaves the loading
     * state and UI as they are.
     */
    private fun handlePointsError(e: Throwable) {
        // The reason string selects the branch: "noLinkedPrideRel" opens partner details, while
        // any other reason shows the restricted-action dialog.
        if (e is BurnPointsException) {
            // Without a linked loyalty card, navigate instead of showing the alert
            if (e.reason == "noLinkedPrideRel") {
                hideLoading()
                setLoading(false)
                navigator.openPartnerDetails("Points")
            } else {
                setLoading(false)
                hideLoading()
                alertMessageNavigator.showCustomDialog(
                    R.string.mykonos_earn_extra_error_alert_action_is_restricted_title,
                    R.string.mykonos_earn_extra_error_customer_not_ibiza_member_alert_message,
                    R.string.mykonos_earn_extra_points_error_alert_call_customer_care_button_title,
                    R.string.mykonos_earn_extra_points_confirmation_alert_dismiss_action,
                    dismissHandler
                )
            }
        }
    }

    internal fun loadPoints() {
        // Loading is switched on at subscribe and off on either success or error, before the
        // result reaches the subscriber.
        disposables += interactor.extraPointsUseCase()
            .retryWithErrorHandler(retryErrorHandler, ::handleError)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer { setLoading(true) })
            .doOnEvent { _, _ -> setLoading(false) }
            .subscribe(Consumer<List<ListItem2>> { result ->
                if (result.isEmpty()) {
                    // An empty result gives EMPTY with no items; a result of three items gives
                    // CONTENT with those three.
                    pointsState.value = UiState(emptyList(), ScreenState.EMPTY)
                } else {
                    pointsState.value = UiState(result, ScreenState.CONTENT)
                }

                // Refreshing is cleared here only on success; the error path clears loading but
                // leaves isRefreshing as it is.
                isRefreshing.value = false
            }, Consumer(::handlePointsError))
    }

    /**
     * Uses setValue, so LiveData requires this call on the main thread.
     */
    internal fun setLoading(isLoading: Boolean) {
        isLoading2.value = isLoading
    }

}
