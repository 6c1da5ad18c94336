package app.alternatives

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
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
import app.cart.gift.CartProduct
import app.cart.gift.CartProduct2
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductChange
import app.cart.gift.ProductPackageSize
import app.ui.base.PostTrueAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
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

    /** The screen the alternatives were opened from; -1 until the arguments set it. */
    private var parentScreen = -1

    /** The reserved slot the replacement is made for, when the screen was opened for one. */
    private var selectedSlotId: String? = null

    /** The cart product the alternatives replace, once it has been found in the cart. */
    var product: CartProduct? = null

    /** The alternatives as the replacement flow posts them. */
    val listItems = MutableLiveData<MutableList<ListItem?>?>()

    /** Set once a product has been picked and its navigation requested. */
    val productSelected = MutableLiveData<Boolean>()

    /** The quantity the focused row shows while it is being changed. */
    val highlightedIndex = MutableLiveData<Int>()

    /** A product row to rebind, with whether it is highlighted. */
    val productToggle: MutableLiveData<Pair<CartProduct2, Boolean>>
        get() = addToListLiveData

    /** The product whose quantity change is pending; a null product clears the focus. */
    val productChange: LiveData<ProductChange> =
        productChangeLiveData.map { ProductChange(it.product, it.confirmed) }

    /**
     * Emits lists, products and quantities together, so the list state and lookup maps always
     * reach the view as one triple.
     */
    val combinedState = availableListsLiveData.zip3(
        productsByCodeLiveData,
        quantitiesByCodeLiveData,
        ContentStateCombiner
    )

    fun setParent(parent: Int) {
        parentScreen = parent
    }

    fun setSlotId(slotId: String) {
        selectedSlotId = slotId
    }

    /** Hides the keyboard, e.g. once the user starts dragging the list. */
    fun postTrueAction() = PostTrueAction(this).invoke()

    /**
     * Loads the alternatives of productId into the rows, and looks the product up in the cart:
     * when it is there, promotion and favourite clicks act on the cart.
     */
    fun getData(productId: String) {
        interactor.getBasketProductById.execute(productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                product = it
                cartAvailable.value = true
            }, { CartErrorHandlerRef(this).invoke(it) }, { cartAvailable.value = false })
            .let(disposables::add)
        interactor.getAllProductAlternativesUseCase.execute(productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({ InitialListPoster(this).invoke(it) }, { ReplacementErrorHandlerRef(this).invoke(it) })
            .let(disposables::add)
    }

    override fun handleError(throwable: Throwable) {
        if (throwable is AppException.CartNotFoundException) {
            // The dialog cannot be cancelled, so the positive button, which moves one step back,
            // is the only way out.
            alertMessageNavigator.showCustomDialog(
                R.string.application_cart_not_found_error_dialog_title,
                R.string.application_cart_not_found_error_dialog_message,
                R.string.application_cart_not_found_error_dialog_positive_button_title,
                positiveAction = {
                    alternativeNavigator.goToStep(-1)
                },
                cancelable = false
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
    private object ContentStateCombiner : Function3<List<ListItem>, Map<String, ProductPackageSize>, Map<String, Int>,
            Triple<UiState<ListItem>, Map<String, ProductPackageSize>, Map<String, Int>>> {

        override fun invoke(
            listItems: List<ListItem>,
            products: Map<String, ProductPackageSize>,
            quantities: Map<String, Int>
        ) = Triple(
            if (listItems.isEmpty())
                UiState(emptyList<ListItem>(), ScreenState.EMPTY)
            else
                UiState(listItems, ScreenState.CONTENT),
            products, quantities
        )
    }

    override fun onFilterChanged(potentialPromotionInfo: PotentialPromotionInfo) {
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
