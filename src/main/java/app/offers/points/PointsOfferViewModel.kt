package app.offers.points

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import a9.LoyaltyErrorHandler
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.cart.gift.CartProduct2
import app.cart.gift.ProductChange
import app.cart2.CartManager
import app.cart2.ProductListViewModel
import app.charity2.OfferDataDto
import app.list2.ListView
import app.listing2.ObneTiaListener
import app.module.CrashReporter
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.points3.OfferUseCases
import app.recipes.toggle.MealRecipesToggleUseCases
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.data.cart.entity.cart.CartListState
import errorcontainer.ErrorContainerNavigation
import errorcontainer.ErrorContainerOwner
import errorcontainer.TileErrorViewModel
import javax.inject.Inject
import listitem.ListItem2
import offers.overview.navigation.OffersOverviewNavigator
import product.QuantityCalculator
import rx.ListsUseCases
import shop.navigation.ShopNavigation
import ui.state.ScreenState
import ui.state.UIState as UiState

/**
 * The products of one points range offer (ProductRangeOfferFragment, layout
 * fragment_product_range_offer). The offer arrives from the fragment's arguments; its products are
 * shown in a grid that can be added to the basket, and the action button activates the offer.
 */
class PointsOfferViewModel @Inject constructor(
    productsInteractor: CartManager,
    /** Runs the activation the action button asks for (see PointsRangeOfferBinding). */
    val offerUseCases: OfferUseCases,
    @JvmField val offerOverviewNavigator: OffersOverviewNavigator,
    loginNavigation: ObneTiaListener,
    listsNavigation: ListView,
    listInteractor: ListsUseCases,
    quantityLimitHandler: QuantityCalculator,
    remoteLogger: CrashReporter,
    retryErrorHandler: LoyaltyErrorHandler,
    logger: LogSink,
    alertMessageNavigator: ErrorDialogPresenter,
    productsNavigator: ShopNavigation,
    errorContainerNavigation: ErrorContainerNavigation,
    checkShoppingListsTileAvailabilityUseCase: MealRecipesToggleUseCases,
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : ProductListViewModel(
    loginNavigation,
    listsNavigation,
    listInteractor,
    productsInteractor,
    quantityLimitHandler,
    remoteLogger,
    retryErrorHandler,
    logger,
    alertMessageNavigator,
    productsNavigator
), ErrorContainerOwner {

    private val errorContainer = TileErrorViewModel(
        errorContainerNavigation,
        checkShoppingListsTileAvailabilityUseCase,
        analyticsTracker,
        false
    )

    override fun refresh() = errorContainer.refresh()

    override fun showShoppingLists() = errorContainer.showShoppingLists()

    /** The offer this screen shows; the layout reads its button state and activation flag. */
    @JvmField
    val offerLiveData = MutableLiveData<OfferDataDto>()

    /** True while the error screen replaces the product grid. */
    @JvmField
    val errorVisible = MutableLiveData<Boolean>(false)

    /** The error the error screen shows; the same LiveData the base class posts errors to. */
    @JvmField
    val errorItem: MutableLiveData<ErrorItem> = errorLiveData

    /** The action button shows only for offers that may be activated or are active. */
    @JvmField
    val actionButtonVisible = MutableLiveData<Boolean>()

    /** Posted once an activation succeeded, so the overview reloads its offers. */
    val successLiveData = MutableLiveData<Boolean>()

    /** A product whose quantity changed, with whether its row is highlighted. */
    val selectionLiveData = MutableLiveData<Pair<CartProduct2, Boolean>>()

    /** Products can be put in the basket only once the offer is active. */
    val selectionEnabledLiveData = MutableLiveData<Boolean>()

    /** The product the grid focuses after a quantity change. */
    val resultLiveData = MutableLiveData<ProductChange>()

    private val productRangeLiveData = MutableLiveData<List<ListItem2>>()

    /**
     * The grid state with the basket quantities and package sizes. An offer without products
     * gives EMPTY, which the fragment shows as placeholders.
     */
    val cartStateLiveData = MediatorLiveData<CartListState>().apply {
        // Emits only once the range was loaded; basket changes before that are picked up then.
        val update = {
            productRangeLiveData.value?.let { products ->
                val state = if (products.isEmpty()) {
                    UiState<ListItem2>(emptyList(), ScreenState.EMPTY)
                } else {
                    UiState(products, ScreenState.CONTENT)
                }
                value = CartListState(
                    state,
                    quantitiesByCodeLiveData.value.orEmpty(),
                    productsByCodeLiveData.value.orEmpty()
                )
            }
        }
        addSource(productRangeLiveData) { update() }
        addSource(quantitiesByCodeLiveData) { update() }
        addSource(productsByCodeLiveData) { update() }
    }

    init {
        errorContainer.setDisposablesProvider { disposables }
    }

    fun onAddOfferData(offer: OfferDataDto) {
        offerLiveData.value = offer
        actionButtonVisible.value = offer.actionButtonActive
        selectionEnabledLiveData.value = offer.active
    }

    /**
     * Shows the products that came with the offer. The offers response carries the whole range,
     * so there is nothing further to fetch.
     */
    fun loadProductRange() {
        errorVisible.value = false
        productRangeLiveData.value = offerLiveData.value?.products.orEmpty()
    }

    /**
     * Called on every drag of the grid. The whole range is already shown after the first load, so
     * this only loads it when that has not happened yet.
     */
    fun loadMoreProductRange() {
        if (productRangeLiveData.value == null) loadProductRange()
    }

    fun onBackPressed() = offerOverviewNavigator.dismiss()

    /** Records that the range offer was shown; runs on every start of the screen. */
    fun onAddImpression() {
        analyticsTracker.track(RangeOfferImpression)
    }

    /**
     * Runs once the activation requested by the action button completed: the offer is shown as
     * active, its products become selectable and the overview is told to reload.
     */
    fun activateOffer(offerId: String) {
        val offer = offerLiveData.value ?: return
        if (offer.offerId != offerId) return
        offerLiveData.value = offer.copy(active = true)
        selectionEnabledLiveData.value = true
        successLiveData.value = true
    }

    /**
     * Deactivates an active offer once the user confirmed it: the offer is shown as inactive and
     * its products are no longer selectable. Failures go to handleError.
     */
    fun deactivateOffer(offer: OfferDataDto) {
        offerUseCases.deactivateOffer(offer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                offerLiveData.value = offer.copy(active = false)
                selectionEnabledLiveData.value = false
                successLiveData.value = true
            }, { handleError(it) })
            .also { disposables.add(it) }
    }

    override fun onQuantityIncreased(productsIncreased: Int, product: CartProduct2) {
        selectionLiveData.value = Pair(product, true)
        resultLiveData.value = ProductChange(product, false)
    }

    override fun onQuantityDecreased(productsRemoved: Int, product: CartProduct2) {
        selectionLiveData.value = Pair(product, false)
        resultLiveData.value = ProductChange(product, false)
    }

    /** The impression event of the range offer screen. */
    private object RangeOfferImpression : TrackingKeyProvider {
        override val trackedArea: String = "offers_overview"
        override val trackedEvent: String = "view_range_offer"
    }
}
