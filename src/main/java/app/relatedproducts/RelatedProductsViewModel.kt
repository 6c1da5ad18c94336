/*
 * Serves the related-products screen: products found for a promo code, cart quantities, sign-in
 * state and navigation from the rows. The inherited availableListsLiveData,
 * quantitiesByCodeLiveData and productsByCodeLiveData are zipped into combinedState, which the
 * fragment draws. On creation it checks in the background whether a time-slot reservation should
 * open the basket and whether the user is signed in. handlePromoCode posts loading placeholders,
 * then replaces them with the products found for the code and the user's cart. The
 * navigateToBasket flag, set by the fragment, chooses which navigator call promo and favourite
 * taps use.
 */
package app.relatedproducts

import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.binding.combine.zip3
import app.cart2.ProductListViewModel
import a9.LoyaltyErrorHandler
import errorhandling.withRetry
import errorcontainer.ErrorContainerNavigation
import errorcontainer.ErrorContainerOwner
import errorcontainer.TileErrorViewModel
import app.misc.isTrue
import app.misc.orTrue
import app.cart.ProductListViewModel as RelatedProductsInteractor
import app.list2.ListView
import app.listing2.ObneTiaListener
import rx.ListsUseCases
import app.cart.gift.CartProduct2
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductItem
import app.module.CrashReporter
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import product.QuantityCalculator
import cart2.PromoCodeUseCase
import listitem.ListItem2
import listitems.EmptyStateModel
import app.recipes.toggle.MealRecipesToggleUseCases
import app.relatedproducts2.RelatedProductsNavigator
import ui.state.ScreenState
import ui.state.UIState as UiState
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import shop.navigation.ShopNavigation

/**
 * Most dependencies go straight to ProductListViewModel; interactor and relatedProductsNavigation
 * are also kept for this screen's own loading and navigation.
 */
class RelatedProductsViewModel @Inject constructor(
    private val interactor: RelatedProductsInteractor,
    loginNavigation: ObneTiaListener,
    listsNavigation: ListView,
    listInteractor: ListsUseCases,
    quantityLimitHandler: QuantityCalculator,
    remoteLogger: CrashReporter,
    retryErrorHandler: LoyaltyErrorHandler,
    logger: LogSink,
    private val relatedProductsNavigation: RelatedProductsNavigator,
    alertMessageNavigator: ErrorDialogPresenter,
    productsNavigator: ShopNavigation,
    errorContainerNavigation: ErrorContainerNavigation,
    checkShoppingListsTileAvailabilityUseCase: MealRecipesToggleUseCases,
    analyticsTracker: AsyncAction<TrackingKeyProvider>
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
),
    ErrorContainerOwner {

    /**
     * Handles the error tile's refresh and shopping-list actions; its subscriptions share this
     * view model's disposables once init sets the provider.
     */
    private val errorContainer = TileErrorViewModel(
        errorContainerNavigation,
        checkShoppingListsTileAvailabilityUseCase,
        analyticsTracker,
        false
    )

    override fun refresh() = errorContainer.refresh()

    override fun showShoppingLists() = errorContainer.showShoppingLists()

    var isInsideBottomNavigation = false

    /**
     * Null until the fragment copies its argument in; null and false both take the non-basket
     * route in the handlers below.
     */
    val navigateToBasket: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * True for a signed-in customer, who may add the products to lists.
     */
    val isAuthorizedLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Worked cases: an empty product list maps to EMPTY with an empty list, while the four
     * placeholders from handlePromoCode are non-empty and so show as CONTENT.
     */
    val combinedState = availableListsLiveData.zip3(
        quantitiesByCodeLiveData,
        productsByCodeLiveData
    ) { productList, quantities, items ->
        Triple(
            if (productList.isEmpty()) {
                UiState(
                    emptyList(),
                    ScreenState.EMPTY
                )
            } else {
                UiState(
                    productList,
                    ScreenState.CONTENT
                )
            },
            quantities,
            items
        )
    }

    init {
        // Checks, off the main thread, whether a reserved time slot means the basket should open
        // at once; failures go to handleError.
        interactor.checkIfTimeSlotReservationToLaunchUseCase
            .execute(null)
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The retry handler starts over: no error of an earlier attempt is on screen.
                retryErrorHandler.isErrorShown = false
            }
            .subscribe(
                {
                    if (it) {
                        relatedProductsNavigation.openBasket()
                    }
                },
                ::handleError
            ).also { disposables.add(it) }
        // Results are observed on the main thread because LiveData's setValue may only be called
        // there.
        listInteractor.checkLoginStateUseCase.execute(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(isAuthorizedLiveData::setValue, ::handleError)
            .also { disposables.add(it) }
        errorContainer.setDisposablesProvider { disposables }
    }

    fun handlePromoCode(promoCode: String) {
        // Placeholders are posted from the io thread before the promotion request. The real result
        // replaces them later through setValue on the main thread.
        // Four loading rows, drawn by the adapter's placeholder delegate (view type 234).
        Single.fromCallable<List<ListItem2>> { List(4) { EmptyStateModel(type = 234) } }
            .subscribeOn(Schedulers.io())
            .doOnSuccess { placeholders ->
                // Placeholders are only shown while nothing has been loaded yet
                if ((availableListsLiveData.value?.isEmpty()).orTrue()) {
                    // postValue, as this runs on the io thread. Example: no value yet gives null,
                    // orTrue turns it into true and placeholders are posted; an already loaded
                    // list of three products is left alone.
                    availableListsLiveData.postValue(placeholders)
                }
            }
            .flatMap {
                // Loads the current cart first, since the promotion lookup takes both the code and
                // the cart.
                listInteractor.userCartHelper.getUserCart()
                    .flatMap { cart ->
                        interactor.getProductsByPromoUseCase.execute(PromoCodeUseCase.Params(promoCode, cart))
                    }
            }
            .withRetry(retryErrorHandler, ::handleError)
            .doOnSuccess { retryErrorHandler.onLoadingChanged(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(availableListsLiveData::setValue, ::handleError)
            .also { disposables.add(it) }
    }

    /**
     * Quantity changes from rows are ignored on this screen.
     */
    override fun onQuantityIncreased(q: Int, product: CartProduct2) {}
    override fun onQuantityDecreased(q: Int, product: CartProduct2) {}

    /**
     * From the basket flow the promo opens directly; otherwise the bottom-navigation flag is
     * passed along with the code.
     */
    override fun onFilterChanged(potentialPromotionInfo: PotentialPromotionInfo) {
        val promoCode = potentialPromotionInfo.code
        if (navigateToBasket.value.isTrue) {
            relatedProductsNavigation.openPromoCodeDirect(promoCode)
        } else {
            relatedProductsNavigation.openPromoCode(promoCode, isInsideBottomNavigation)
        }
    }

    override fun onFavouriteClicked(product: ProductItem) {
        when (navigateToBasket.value.isTrue) {
            true -> {
                relatedProductsNavigation.openProduct(product.mainData.code)
            }

            else -> {
                relatedProductsNavigation.openCurrentProduct(product.mainData.code)
            }
        }
        // Raised after either navigation call, for observers of the base class's dialog state.
        dialogVisibility.value = true
    }

    override fun onItemClicked(product: ProductItem) {
        // Taps on a row always use openProductWithCode, regardless of navigateToBasket.
        relatedProductsNavigation.openProductWithCode(product.mainData.code, null)
    }
}
