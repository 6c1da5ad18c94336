package selvivik

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException.SelviVikException
import app.analytics.mapper.AnalyticsProductMapper
import app.analytics.mapper.TrackedProductFactory
import app.home.navigation2.HomeNavigator
import app.module.LogSink
import app.module2.SelviVikUseCases
import app.navigation16.ErrorDialogPresenter
import app.offers.navigation.OffersNavigator
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import cart2.CartProductViewModel
import product.QuantityCalculator
import ui.state.ScreenState
import ui.state.UIState as UiState

/**
 * Personal offers (e-deals) list: its state, the dialogs for its errors and the offer detail
 * screens it opens. The screen decides how activation and opt-in errors are shown.
 */
abstract class SelviVikViewModel(
    val interactor: SelviVikUseCases,
    val selviVikNavigation: OffersNavigator,
    val alertMessageNavigator: ErrorDialogPresenter,
    val unifiedErrorHandler: UnifiedErrorHandler,
    val shopNavigator: HomeNavigator,
    logger: LogSink,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val analyticsProductDataMapper: AnalyticsProductMapper,
    val productHandler: CartProductViewModel,
    val quantityLimitHandler: QuantityCalculator,
    val productToTrackedProductMapper: TrackedProductFactory,
) : BaseViewModel(logger) {

    /**
     * The personal offers shown; unset until the first load.
     */
    val viewState = MutableLiveData<UiState<SelmeTro>>()

    /**
     * Activation errors shown as a message.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * The tab whose router opens the screens this list leads to; the screen sets it from its
     * navigation arguments.
     */
    var sourceScreenId: String = ""

    fun getRouterTag(): String = sourceScreenId

    abstract fun handleActivationError(throwable: Throwable)

    abstract fun showPoOptInError(throwable: SelviVikException)

    /**
     * An empty list shows the empty state, never content without offers.
     */
    fun updateSelviVik(offers: List<SelmeTro>) {
        viewState.value = if (offers.isNotEmpty()) {
            UiState(offers, ScreenState.CONTENT)
        } else {
            UiState(emptyList(), ScreenState.EMPTY)
        }
    }

    /**
     * Shows the unified error item of the throwable as a dialog whose button runs action.
     */
    fun showErrorDialog(throwable: Throwable, action: () -> Unit) {
        unifiedErrorHandler.onHandle(throwable, { errorItem ->
            alertMessageNavigator.showErrorDialog(errorItem, action)
        })
    }

    /**
     * Opens the offer's detail screen with its product range.
     */
    open fun onOfferRemoved(offer: SelmeTro) {
        selviVikNavigation.openSelmeTro(getRouterTag(), offer, 0)
    }
}
