/*
 * Drives a screen that lists alternative products for one product code, loaded through the
 * interactor and exposed as list, loading and error LiveData. Each load also refreshes the
 * delivery type state, then swaps six placeholder rows for the loaded items or for an empty error
 * state. Cart and item callbacks are delegated to productHandler by Kotlin interface delegation;
 * the overrides here add analytics, navigation or a progress signal around the delegated call.
 * Failures go through handleError, which shows a blocking dialog for two specific exceptions and
 * hands every other error to retryErrorHandler. productCode must be set before any load starts.
 */
package app.nutriscore.alternatives

import ui.actions.ItemActionListener
import app.navigation16.ErrorDialogPresenter as AlertMessageNavigator
import app.analytics.product.AddNutriProductToBasketAnalyticsEvent
import app.analytics.product.AddNutriProductToObneTiaEvent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.address.error.Listener as ErrorListener
import app.ui.base.BaseViewModel
import be.dralera.core.data.analytics.AnalyticsProductData
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.data.cart.entity.cart.CartProductsQuantityInfo
import be.dralera.my.R
import cart2.ProductCartView as CartProductController
import cart2.CartProductViewModel as CartProductHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import errorcontainer.ErrorContainerNavigation
import app.data2.SingleLiveEvent
import app.misc.isTrueOrNull
import app.nutriscore.profile.AlternativesUseCaseHolder as InteractorNutriScoreAlternatives
import javax.inject.Inject
import listcontract.ListDetailsView as ListDetailsController
import listitems.EmptyStateModel
import listitem.ListItem2 as ListItem
import app.binding.combine.zip
import app.module.LogSink
import nav.routing.ShopRouter as ShopNavigator
import app.cart.gift.CartProduct2 as CartProduct
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductChange
import app.cart.gift.ProductItem
import product.QuantityCalculator as QuantityLimitHandler
import a9.LoyaltyErrorHandler as RetryErrorHandler
import errorhandling.withRetry
import app.recipes.toggle.MealRecipesToggleUseCases as CheckShoppingListsTileAvailabilityUseCase
import errorcontainer.ErrorContainerOwner as ErrorContainerController
import errorscreen.ErrorItemContract
import errorcontainer.TileErrorViewModel as TileErrorHandler
import app.selection.SelectionStore as TimeSlotDeliveryTypeStateHandler
import analytics.core.AsyncAction as AnalyticsTracker
import analytics.core.TrackingKeyProvider as AnalyticsEvent
import cart2.ProductCartView
import androidx.lifecycle.LiveData
import ui.state.ScreenState
import ui.state.UIState as UiState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import app.checkout2.UseCase
import io.reactivex.schedulers.Schedulers

@HiltViewModel
class NutriScoreAlternativesViewModel @Inject constructor(
    val interactor: InteractorNutriScoreAlternatives,
    private val retryErrorHandler: RetryErrorHandler,
    private val alertMessageNavigator: AlertMessageNavigator,
    internal val navigator: ShopNavigator,
    val productHandler: CartProductHandler,
    private val quantityLimitHandler: QuantityLimitHandler,
    private val analyticsTracker: AnalyticsTracker<AnalyticsEvent>,
    private val timeSlotDeliveryTypeStateHandler: TimeSlotDeliveryTypeStateHandler,
    logger: LogSink,
    errorContainerNavigation: ErrorContainerNavigation,
    checkShoppingListsTileAvailabilityUseCase: CheckShoppingListsTileAvailabilityUseCase
) : BaseViewModel(logger), ListDetailsController, ErrorListener,
    CartProductController by productHandler, ItemActionListener by productHandler,
    ErrorContainerController, ErrorItemContract {

    /**
     * Serves showShoppingLists and refresh for the error container; it gets this view model's
     * disposables through the provider set in init.
     */
    val tileController = TileErrorHandler(
        errorContainerNavigation,
        checkShoppingListsTileAvailabilityUseCase,
        analyticsTracker,
        false
    )

    /**
     * Pairs the cart quantities with the promotions by code into one CartProductsQuantityInfo, so
     * an observer reads both from a single source.
     */
    val combinedState: MediatorLiveData<CartProductsQuantityInfo> =
        zip(productHandler.quantitiesInCart, productHandler.promotionsByCode, ::CartProductsQuantityInfo)

    /**
     * Must be assigned before loadAlternatives, retry or onAction runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productCode: String

    /**
     * The tab whose navigation stack opened this screen, when the opener named one.
     */
    var routerTab: String? = null

    /**
     * Single-shot event, so a refresh request reaches the observer once instead of being replayed.
     */
    val refreshSignal = SingleLiveEvent<Boolean>()
    /**
     * Null means the list has been cleared before a reload; placeholders, loaded items and the
     * error state are all sent as UiState values.
     */
    val productsState = MutableLiveData<UiState<ListItem>?>()
    val errorLiveData = MutableLiveData<ErrorItem?>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val compositeDisposable = CompositeDisposable()

    /**
     * Asked each time the screen is shown again: emits true when the chosen delivery type changes,
     * and the screen then reloads the alternatives.
     */
    val reloadUseCase = object : UseCase<Observable<Boolean>, Void?> {
        override fun execute(params: Void?): Observable<Boolean> = timeSlotDeliveryTypeStateHandler.observeState()
    }

    init {
        // Starts the handler's quantity and promotion streams, which feed combinedState and the
        // cart quantity lookups below.
        productHandler.observeQuantities()
        productHandler.observePromotions()
        // Loading updates use postValue, so they may arrive from any thread; error items use
        // setValue and must arrive on the main thread.
        retryErrorHandler.onLoadingChanged = { loadingLiveData.postValue(it) }
        retryErrorHandler.onErrorItem = { errorLiveData.value = it }
        tileController.setDisposablesProvider { disposables }
    }

    override fun onRefreshRequested() {
        refreshSignal.postValue(true)
    }

    /**
     * Clears the list before reloading, unlike retry, which reloads over the current state.
     */
    override fun onAction() {
        productsState.value = null
        loadAlternatives()
    }

    override fun retry() = loadAlternatives()

    fun loadAlternatives() {
        // Loads the items for productCode, then waits for the delivery type state refresh to
        // complete before passing the same items on.
        interactor.loadAlternativesUseCase.execute(productCode)
            .flatMap { healthData ->
                timeSlotDeliveryTypeStateHandler.refreshState().toSingleDefault(healthData)
            }
            .withRetry(retryErrorHandler, ::handleError)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Show six placeholder items while the alternatives are loading
                val items = ArrayList<ListItem>(6)
                // Six rows of height 234 fill the list until the real items arrive.
                for (i in 0..5) {
                    items.add(EmptyStateModel(height = 234))
                }
                // doOnSubscribe runs on the thread that subscribes, not on the main scheduler, so
                // loadAlternatives must be called from the main thread for this setValue.
                productsState.value = UiState(items, ScreenState.CONTENT)
            }
            .subscribe({
                productsState.value = UiState(it, ScreenState.CONTENT)
            }, {
                // Swaps the placeholders for an empty error state before the error is routed.
                productsState.value = UiState(emptyList(), ScreenState.ERROR)
                handleError(it)
            }).also { disposables.add(it) }
    }

    override fun handleError(throwable: Throwable) {
        // Both specific exceptions show a non-cancelable dialog whose only button steps back out
        // of the screen, so the user cannot stay on it.
        if (throwable is AppException.FeatureIbizaDisabled) {
            alertMessageNavigator.showCustomDialog(
                title = R.string.nutriscore_alternatives_disabled_error_dialog_title,
                message = R.string.nutriscore_alternatives_disabled_error_dialog_message,
                positiveButtonText = R.string.nutriscore_alternatives_disabled_error_dialog_button,
                positiveAction = navigator::stepBack,
                cancelable = false
            )
        } else if (throwable is AppException.CustomerIsNotIbizaMemberException) {
            alertMessageNavigator.showCustomDialog(
                title = R.string.nutriscore_alternatives_forbidden_error_dialog_title,
                message = R.string.nutriscore_alternatives_forbidden_error_dialog_message,
                positiveButtonText = R.string.nutriscore_alternatives_forbidden_error_dialog_button,
                positiveAction = navigator::stepBack,
                cancelable = false
            )
        } else {
            // Every other error goes to the retry handler, which reports back through
            // onLoadingChanged and onErrorItem.
            retryErrorHandler.onHandle(throwable)
        }
    }

    override fun refresh() {
        tileController.refresh()
    }

    override fun showShoppingLists(): LiveData<Boolean> = tileController.showShoppingLists()

    override fun onFavouriteClicked(product: ProductItem) {
        // Posts a ProductChange with a null product before the favourite is handled.
        productHandler.selectedProduct.postValue(ProductChange(null, true))
        productHandler.onFavouriteClicked(product)
    }

    override fun onItemToggled(product: ProductItem, selected: Boolean) {
        // Finds the loaded CartProduct whose code matches the toggled item and takes its
        // nutriScoreLetter; the event is only sent when a match with a letter exists.
        val trackedProduct = product.mainData.code
            .let { code -> productsState.value?.data?.filterIsInstance<CartProduct>()?.find { it.mainData.code == code } }
            ?.nutriScoreLetter
        if (trackedProduct != null) {
            analyticsTracker.execute(AddNutriProductToObneTiaEvent(trackedProduct), null)
        }
        productHandler.onItemToggled(product, selected)
    }

    override fun onQuantityUpdated(quantity: Int, product: CartProduct) {
        productHandler.onQuantityUpdated(quantity, product)
    }

    override fun addProductToCart(
        product: CartProduct,
        deltaQuantity: Int,
        maxAdditionalQuantity: Int,
        checkRequestedQuantityLimit: Boolean,
        timeSlotInfo: String?,
        addAllToShoppingList: Boolean
    ) {
        // screen receives the product's current cart quantity, 0 when the code has no entry, and
        // checkRequestedQuantityLimit is passed on as openBasketScreen.
        ProductCartView.ProductCartHelper.addToBasket(
            product,
            deltaQuantity,
            maxAdditionalQuantity,
            productHandler,
            quantityLimitHandler,
            trackAddToBasket = ::trackAddToBasket,
            screen = productHandler.quantitiesInCart.value?.get(product.mainData.code) ?: 0,
            openBasketScreen = checkRequestedQuantityLimit,
            false
        )
    }

    private fun trackAddToBasket(products: List<AnalyticsProductData>) {
        // Only the first entry is tracked; an empty list makes first() throw
        // NoSuchElementException.
        val data = products.first()
        val trackedProduct = TrackedProduct(
            productId = data.productId,
            name = data.name,
            quantity = data.quantity,
            price = data.price,
            currency = data.currency,
            promotions = data.promotions,
            hasImages = data.hasImages,
            category = data.category
        )
        analyticsTracker.execute(
            AddNutriProductToBasketAnalyticsEvent(
                trackedProduct,
                isBasketEmpty = productHandler.quantitiesInCart.value?.isEmpty().isTrueOrNull(),
                nutriScoreLetter = products.first().nutriScoreLetter
            ),
            null
        )
    }

    override fun onProductAdded(
        product: CartProduct,
        deltaQuantity: Int,
        maxAdditionalQuantity: Int
    ) {
        productHandler.onProductAdded(product, deltaQuantity, maxAdditionalQuantity)
    }

    override fun onFilterChanged(potentialPromotionInfo: PotentialPromotionInfo) {
        // Opens the promotion by the code of the selected potential promotion.
        navigator.openPromo(potentialPromotionInfo.code)
    }

    override fun onItemClicked(product: ProductItem) {
        // Opens details by product code, passing null for the second argument.
        navigator.openProductDetails(product.mainData.code, null)
    }

    override fun onCleared() {
        // Clears the handler's own subscriptions, which the base class does not hold, before the
        // base cleanup runs.
        productHandler.compositeDisposable.clear()
        super.onCleared()
    }

}
