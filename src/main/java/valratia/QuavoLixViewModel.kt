/*
 * Loads the user's cart, maps it to promotion list items and publishes the result through LiveData
 * that the fragment observes. loadQuavoLix runs the Rx chain on the io scheduler, delivers on the
 * main thread, and passes results to QuavoLixUpdater and failures to handleError. The retry
 * handler's callbacks, set in init, feed the same loading and error LiveData and can restart the
 * load.
 */
package valratia

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.module.LogSink
import app.platform.StringProvider
import app.points.screens.OffersNavigator
import app.ui.base.BaseViewModel
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.my.R
import a9.LoyaltyErrorHandler
import errorhandling.withRetry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import syravik.QuavoLixPromotionHolder
import syravik.UserCartPromotionMapper
import listitem.ListItem2 as ListItem
import ui.state.ScreenState
import ui.state.UIState as UiState
import javax.inject.Inject

class QuavoLixViewModel @Inject constructor(
    internal val interactor: QuavoLixPromotionHolder,
    internal val navigator: OffersNavigator,
    log: LogSink,
    internal val stringRepository: StringProvider,
    private val retryErrorHandler: LoyaltyErrorHandler,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>,
) : BaseViewModel(log), CloseListener, PromotionsListener {

    /**
     * Holds either CONTENT with items or EMPTY with an empty list; ContentStateObserver renders
     * it.
     */
    public val quavoLixData: MutableLiveData<UiState<ListItem>> =
        MutableLiveData<UiState<ListItem>>()
    public val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    public val errorItem: MutableLiveData<ErrorItem?> =
        MutableLiveData<ErrorItem?>()
    public val points: MutableLiveData<String> = MutableLiveData<String>()

    init {
        // Each loading change first calls hideLoading, then copies the flag into loading, which
        // the fragment forwards to the activity.
        retryErrorHandler.onLoadingChanged = { isLoading ->
            hideLoading()
            loading.value = isLoading
        }
        retryErrorHandler.onErrorItem = ErrorPoster(errorItem)
        // A retry reruns the whole cart request and mapping.
        retryErrorHandler.onRetry = { loadQuavoLix() }
    }

    public override fun onClose() {
        navigator.dismiss()
    }

    /**
     * Only QuavoLixException is handled; any other throwable, or an unlisted reason, changes
     * nothing.
     */
    override fun handleError(throwable: Throwable) {
        // Only a QuavoLixException passes takeIf, so the cast cannot fail; a null reason ends the
        // chain.
        throwable
            .takeIf { it is AppException.QuavoLixException }
            ?.let { it as AppException.QuavoLixException }
            ?.let { it.reason }
            ?.apply {
                when (this) {
                    "noAvailableQuavoLixPromo" -> {
                        hideLoading()
                        // EMPTY with no data makes ContentStateObserver submit its empty row
                        // instead of a list.
                        quavoLixData.value = UiState<ListItem>(emptyList(), ScreenState.EMPTY)
                    }

                    "featureDisabled" -> {
                        hideLoading()
                        // The dialog ignores back presses and outside touches, so confirming,
                        // which closes the screen, is the only way out.
                        navigator.showConfirmDialog(
                            title = R.string.mykonos_spend_band_popup_feature_disabled_title,
                            message = R.string.mykonos_spend_band_popup_feature_disabled_description,
                            actionText = R.string.mykonos_spend_band_popup_feature_disabled_confirm,
                            icon = null,
                            onCancel = NoOpAction,
                            onConfirm = NavigateBackAction(this@QuavoLixViewModel),
                            isCancelable = false,
                            isCanceledOnTouchOutside = false
                        )
                    }

                    else -> NoOpAction()
                }
            }
    }

    /**
     * Runs on every fragment resume and every retry, and each call adds a new subscription.
     */
    public fun loadQuavoLix() {

        // withRetry is given the retry handler and InteractorErrorHandler, which ends in
        // handleError; doOnEvent hides the indicator shown on subscribe whether the load succeeds
        // or fails.
        interactor.userCartHelper.getUserCart().flatMap(UserCartPromotionMapper(interactor))
            .withRetry(
                handler = retryErrorHandler,
                onError = InteractorErrorHandler(this)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .doOnSuccess { loading.value = false }
            .subscribe(QuavoLixUpdater(this), LoadErrorHandler(this))
            .apply(disposables::add)
    }

    override fun onPromotionsClick() {
        // The navigator receives the resolved title string, not the resource id.
        val title = stringRepository.getString(R.string.browse_search_categories_promotions)
        navigator.openOffersHome(title)
    }

    /**
     * Serves as the cancel action of the feature-disabled dialog and as the fallback for unlisted
     * reasons.
     */
    internal object NoOpAction : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * postValue lets errors be reported from any thread; observers receive them on the main
     * thread.
     */
    internal class ErrorPoster(
        private val data: MutableLiveData<ErrorItem?>,
    ) : (ErrorItem) -> Unit {
        override fun invoke(item: ErrorItem) = data.postValue(item)
    }

    internal class InteractorErrorHandler(
        private val viewModel: QuavoLixViewModel,
    ) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            viewModel.handleError(throwable)
        }
    }

    internal class QuavoLixUpdater(
        private val viewModel: QuavoLixViewModel,
    ) : (List<ListItem>) -> Unit {
        override fun invoke(list: List<ListItem>) {
            // Three items give CONTENT with those three items; an empty list fails takeIf and
            // becomes EMPTY with a new empty list.
            list.takeIf(List<ListItem>::isNotEmpty)
                ?.let { UiState<ListItem>(it, ScreenState.CONTENT) }
                ?.also(viewModel.quavoLixData::setValue)
                ?: UiState<ListItem>(emptyList(), ScreenState.EMPTY)
                    .also(viewModel.quavoLixData::setValue)
        }
    }

    internal class LoadErrorHandler(
        private val viewModel: QuavoLixViewModel,
    ) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            viewModel.handleError(throwable)
        }
    }
}
