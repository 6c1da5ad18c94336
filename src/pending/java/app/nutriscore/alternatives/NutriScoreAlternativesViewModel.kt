package app.nutriscore.alternatives

import ui.actions.ItemActionListener
import alerts.AlertMessageNavigator
import app.analytics.product.AddNutriProductToBasketAnalyticsEvent
import app.analytics.product.AddNutriProductToObneTiaEvent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import a9.ErrorListener
import app.ui.base.BaseViewModel
import be.dralera.core.data.analytics.AnalyticsProductData
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.data.cart.entity.cart.CartProductsQuantityInfo
import be.dralera.my.R
import cartproduct.CartProductController
import cartproduct.CartProductHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import errorcontainer.ErrorContainerNavigation
import app.data2.SingleLiveEvent
import app.misc.isTrueOrNull
import interactors.InteractorNutriScoreAlternatives
import javax.inject.Inject
import listdetails.ListDetailsController
import listitems.EmptyStateModel
import listitems.ListItem
import app.binding.combine.zip
import app.module.LogSink
import navigation.ShopNavigator
import products.CartProduct
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductChange
import app.cart.gift.ProductItem
import quantity.QuantityLimitHandler
import coupon.book.offer.RetryErrorHandler
import retry.retryWithErrorHandler
import shoppinglists.CheckShoppingListsTileAvailabilityUseCase
import tiles.ErrorContainerController
import tiles.TileErrorHandler
import timeslot.TimeSlotDeliveryTypeStateHandler
import app.analytics2.AnalyticsEvent
import tracking.AnalyticsTracker
import ui.state.ScreenState
import ui.state.UiState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Screen model for Nutri-Score alternatives of one product; cart actions not overridden here go
 * straight to productHandler through delegation.
 */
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
    CartProductController by productHandler, ItemActionListener,
    ErrorContainerController {

    val tileController = TileErrorHandler(
        errorContainerNavigation,
        checkShoppingListsTileAvailabilityUseCase,
        analyticsTracker,
        false
    )

    /**
     * Pairs the latest cart quantities with the latest promotions by product code; it emits only
     * once both sources have a value.
     */
    val combinedState: MediatorLiveData<CartProductsQuantityInfo> =
        productHandler.quantitiesInCart.zip(productHandler.promotionsByCode, ::CartProductsQuantityInfo)

    /**
     * Must be assigned before loadAlternatives runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productCode: String

    val refreshSignal = SingleLiveEvent<Boolean>()
    val productsState = MutableLiveData<UiState<ListItem>?>()
    val errorLiveData = MutableLiveData<ErrorItem?>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val compositeDisposable = CompositeDisposable()

    init {
        // Starts the handler's quantity and promotion streams that combinedState and the cart
        // quantity lookup in addProductToCart read from.
        productHandler.observeQuantities()
        productHandler.observePromotions()
        // Loading uses postValue, so it may be reported from any thread; errors are assigned
        // directly, so onErrorItem must run on the main thread.
        retryErrorHandler.onLoadingChanged = { loadingLiveData.postValue(it) }
        retryErrorHandler.onErrorItem = { errorLiveData.value = it }
        // Hands over a supplier rather than the set itself, so the tile controller reads this view
        // model's disposables when it needs them.
        tileController.provideDisposables { disposables }
    }

    override fun onRefreshRequested() {
        refreshSignal.postValue(true)
    }

    /**
     * Clearing the list first drops stale rows before the placeholders and the reload arrive.
     */
    override fun onAction() {
        productsState.value = null
        loadAlternatives()
    }

    /**
     * Each call adds a new subscription to disposables; calling it again does not cancel an
     * earlier load.
     */
    fun loadAlternatives() {
        interactor.loadAlternatives(productCode)
            .flatMap { healthData ->
                timeSlotDeliveryTypeStateHandler.observeUserInputs().applyHealthData(healthData)
            }
            .retryWithErrorHandler(retryErrorHandler, ::handleError)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Show six placeholder items while the alternatives are loading
                val items = ArrayList<ListItem>(6)
                for (i in 0..5) {
                    items.add(EmptyStateModel(height = 234))
                }
                // The placeholders are sent as CONTENT so the list draws them like normal rows.
                productsState.value = UiState(items, ScreenState.CONTENT)
            }
            .subscribe({
                productsState.value = UiState(it, ScreenState.CONTENT)
            }, {
                // The list is emptied before the error is routed, so the screen never keeps
                // placeholders after a failure.
                productsState.value = UiState(emptyList(), ScreenState.ERROR)
                handleError(it)
            }).also { disposables.add(it) }
    }

    /**
     * Both membership errors show a non-cancelable dialog whose only button steps back in the tab;
     * every other error goes to the retry handler.
     */
    override fun handleError(throwable: Throwable) {
        if (throwable is AppException.FeatureIbizaDisabled) {
            alertMessageNavigator.showCustomDialog(
                title = R.string.nutriscore_alternatives_disabled_error_dialog_title,
                body = R.string.nutriscore_alternatives_disabled_error_dialog_message,
                positiveButton = R.string.nutriscore_alternatives_disabled_error_dialog_button,
                onPositiveClick = navigator::stepBackInTab,
                isCancelable = false
            )
        } else if (throwable is AppException.CustomerIsNotIbizaMemberException) {
            alertMessageNavigator.showCustomDialog(
                title = R.string.nutriscore_alternatives_forbidden_error_dialog_title,
                body = R.string.nutriscore_alternatives_forbidden_error_dialog_message,
                positiveButton = R.string.nutriscore_alternatives_forbidden_error_dialog_button,
                onPositiveClick = navigator::stepBackInTab,
                isCancelable = false
            )
        } else {
            retryErrorHandler.onHandle(throwable)
        }
    }

    override fun refresh() {
        tileController.refresh()
    }

    override fun tileState(): MutableLiveData<*> = tileController.tileState()

    override fun onFavouriteClicked(product: ProductItem) {
        productHandler.selectedProductPromotionInfo.postValue(ProductChange(null, true))
        productHandler.onFavouriteClicked(product)
    }

    override fun onItemToggled(product: ProductItem, selected: Boolean) {
        // The Nutri-Score letter is looked up in the list currently shown; a product missing from
        // it, or one with no letter, is toggled without tracking.
        val trackedProduct = product.mainData.code
            .let { code -> productsState.value?.data?.filterIsInstance<CartProduct>()?.find { it.item.code == code } }
            ?.nutriScoreLetter
        if (trackedProduct != null) {
            analyticsTracker.fireAction(AddNutriProductToObneTiaEvent(trackedProduct), null)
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
        addToBasketWithLimits(
            product,
            deltaQuantity,
            maxAdditionalQuantity,
            productHandler,
            quantityLimitHandler,
            onTrackAddToBasket = ::trackAddToBasket,
            cartQuantities = productHandler.quantitiesInCart.value?.get(product.item.code) ?: 0,
            checkRequestedQuantityLimit = checkRequestedQuantityLimit,
            false
        )
    }

    /**
     * Only the first entry is tracked; an empty list throws NoSuchElementException from first().
     */
    private fun trackAddToBasket(products: List<AnalyticsProductData>) {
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
        analyticsTracker.fireAction(
            AddNutriProductToBasketAnalyticsEvent(
                trackedProduct,
                isVirtualBasket = productHandler.quantitiesInCart.value?.isEmpty().isTrueOrNull(),
                nutriScoreCategory = products.first().nutriScoreLetter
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
        navigator.openPromo(potentialPromotionInfo.code)
    }

    override fun onItemClicked(product: ProductItem) {
        navigator.openProductDetails(product.mainData.code, null)
    }

    override fun onCleared() {
        // The handler keeps its own disposables, so they are cleared here before the base class
        // cleans up.
        productHandler.disposables.clear()
        super.onCleared()
    }

}
