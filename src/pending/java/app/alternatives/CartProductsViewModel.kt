package app.alternatives

import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.analytics.mapper.AnalyticsProductMapper
import app.cart2.ProductListViewModel
import app.listing2.ObneTiaListener
import app.list2.ListView
import app.misc.isTrue
import app.module.CrashReporter
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import ui.state.ScreenState
import ui.state.UIState as UiState
import alternatives.nav.AlternativesNavigator
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.my.R
import app.binding.combine.zip3
import javax.inject.Inject
import product.QuantityCalculator
import shop.navigation.ShopNavigation
import a9.LoyaltyErrorHandler
import listitem.ListItem2 as ListItem
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductItem
import rx.ListsUseCases

/**
 * Screen model for cart products on the alternatives flow. It overrides error handling and the
 * promotion and favourite clicks to use the alternatives navigator.
 */
class CartProductsViewModel @Inject constructor(
    val interactor: FindAlternativesViewModelBase,
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    analyticsProductDataMapper: AnalyticsProductMapper,
    private val alternativeNavigator: AlternativesNavigator,
    logger: LogSink,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    retryErrorHandler: LoyaltyErrorHandler,
    private val alertMessageNavigator: ErrorDialogPresenter,
    loginNavigation: ObneTiaListener,
    listsNavigation: ListView,
    listInteractor: ListsUseCases,
    quantityLimitHandler: QuantityCalculator,
    remoteLogger: CrashReporter,
    productsNavigator: ShopNavigation
) : ProductListViewModel(
    loginNavigation,
    listsNavigation,
    listInteractor,
    interactor,
    quantityLimitHandler,
    remoteLogger,
    retryErrorHandler,
    logger,
    alertMessageNavigator,
    productsNavigator
) {

    /**
     * Picks cart-based or product-based navigation for promotion and favourite clicks.
     */
    private val cartAvailable = MutableLiveData<Boolean>()

    /**
     * Emits lists, products and quantities together, so the list state and lookup maps always
     * reach the view as one triple.
     */
    val combinedState = availableListsLiveData.zip3(
        productsByCodeLiveData,
        quantitiesByCodeLiveData,
        ContentStateCombiner
    )

    override fun handleError(throwable: Throwable) {
        if (throwable is AppException.CartNotFoundException) {
            // The dialog cannot be cancelled, so the positive button, which moves one step back,
            // is the only way out.
            alertMessageNavigator.showCustomDialog(
                R.string.application_cart_not_found_error_dialog_title,
                R.string.application_cart_not_found_error_dialog_message,
                R.string.application_cart_not_found_error_dialog_positive_button_title,
                onPositiveButtonClick = {
                    alternativeNavigator.goToStep(-1)
                },
                isCancelable = false
            )
        } else {
            // Every other error goes to the shared handler.
            unifiedErrorHandler.onHandle(throwable)
        }
    }

    /**
     * An empty list gives the EMPTY state and any other list gives CONTENT. Products and
     * quantities pass through unchanged.
     */
    private object ContentStateCombiner : Function3<List<ListItem>, Map<String, ProductItem>, Map<String, Int>,
            Triple<UiState<List<ListItem>>, Map<String, ProductItem>, Map<String, Int>>> {

        override fun invoke(
            listItems: List<ListItem>,
            products: Map<String, ProductItem>,
            quantities: Map<String, Int>
        ) = Triple(
            if (listItems.isEmpty())
                UiState(emptyList<ListItem>(), ScreenState.EMPTY)
            else
                UiState(listItems, ScreenState.CONTENT),
            products, quantities
        )
    }

    override fun onPotentialPromotionInfo(potentialPromotionInfo: PotentialPromotionInfo) {
        if (isTrue(cartAvailable.value)) {
            // With a cart the promotion is also applied; otherwise it is only opened.
            alternativeNavigator.openPromoAndApply(potentialPromotionInfo.code)
        } else {
            alternativeNavigator.openPromo(potentialPromotionInfo.code)
        }
    }

    override fun onFavouriteClicked(product: ProductItem) {

        if (isTrue(cartAvailable.value)) {
            alternativeNavigator.openAlternativesFromCart(product.mainData.code)
        } else {
            alternativeNavigator.openAlternativesFromProduct(product.mainData.code)
        }
        // Set after navigation has been requested.
        productSelected.value = true
    }

}
