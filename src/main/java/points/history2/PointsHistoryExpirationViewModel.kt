/*
 * Loads the user's expiring points and exposes them as UI state, loading and error LiveData.
 * loadPoints fetches the user cart and feeds it to the expiration use case on an io thread.
 * Results are delivered on the main thread. Retries are delegated to retryErrorHandler through
 * withRetry. Errors that reach handleError either open a dialog that navigates back or go to the
 * base class.
 */
package points.history2

import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.module.LogSink
import app.points.PointsDependencies
import app.ui.base.BaseViewModel
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.feature.points.history.R
import a9.LoyaltyErrorHandler
import errorhandling.withRetry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import points.history.PointsHistoryNavigator
import javax.inject.Inject
import listitem.ListItem2
import ui.state.UIState as UiState

class PointsHistoryExpirationViewModel @Inject constructor(val interactor: PointsDependencies, val navigator: PointsHistoryNavigator, val retryErrorHandler: LoyaltyErrorHandler, logger: LogSink) : BaseViewModel(logger) {
    override val isLoading = MutableLiveData<Boolean>()
    val error = MutableLiveData<ErrorItem>()

    /**
     * Read by the fragment to skip a load.
     */
    var reloadPending = false
    val isRetrying = MutableLiveData<Boolean>()
    val state = MutableLiveData<UiState<ListItem2>>()

    /**
     * While the retry handler reports loading, isRetrying is true and the base loading indicator
     * is hidden. When it reports not loading, isRetrying is false and the indicator is shown.
     */
    init {
        retryErrorHandler.onLoadingChanged = { isLoading ->
            this.isRetrying.value = isLoading
            if (isLoading) {
                hideLoading()
            } else {
                showLoading()
            }
        }
        // setValue must run on the main thread, so the handler is expected to report errors there.
        retryErrorHandler.onErrorItem = error::setValue
    }

    fun loadPoints() {
        // doOnEvent sits above observeOn, so it can run off the main thread and clears isLoading
        // with postValue. doOnSubscribe sets isLoading to true on subscription. Every call adds a
        // new subscription to disposables.
        disposables.add(
            interactor.userCartHelper.getUserCart()
                .flatMap(interactor.getPointsHistoryExpirationUseCase::execute)
                .doOnEvent { _, _ ->
                    isLoading.postValue(false)
                }
                .withRetry(retryErrorHandler, ::handleError)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoadingStateObserver(this))
                .doOnSuccess(FetchCompleteHandler(this))
                .doOnError(FetchErrorHandler(this))
                .subscribe(ContentStateHandler(this), HandleErrorReference(this))
        )
    }

    /**
     * Only two PointsHistoryException reasons get a custom dialog: "customerNotIbizaMember" and
     * "noLinkedPrideRel". The dialog's action navigates back. Other reasons and other throwables
     * fall through to the base handler.
     */
    override fun handleError(throwable: Throwable) {
        if (throwable is AppException.PointsHistoryException) {
            if (throwable.reason == "customerNotIbizaMember") {
                navigator.showPointsDialog(R.string.points_history_general_error_dialog_title, R.string.points_history_general_error_dialog_message, R.string.points_history_general_error_dialog_action, null, false) { navigator.navigateBack() }
            } else if (throwable.reason == "noLinkedPrideRel") {
                navigator.showPointsDialog(R.string.points_history_expiration_general_error_dialog_title, R.string.points_history_expiration_general_error_dialog_message, R.string.points_history_expiration_general_error_dialog_action, null, false) { navigator.navigateBack() }
            } else {
                super.handleError(throwable)
            }
        } else {
            super.handleError(throwable)
        }
    }
}
