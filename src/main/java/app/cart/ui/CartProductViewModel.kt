/*
 * Backs the alternatives screen for one cart product: fetchDetails loads the product and its
 * alternatives into currentProduct and items, and onReplaceProductClick sends the current
 * product's code with the alternatives chosen in productHandler to the replace use case, then
 * navigates back. Quantity and add-to-cart callbacks from the rows are passed on to
 * productHandler, and the other listener callbacks are ignored. Every stream subscribes on the io
 * scheduler, delivers on the main thread and routes failures to handleError, which shows a dialog
 * for a missing cart and uses the unified handler for anything else.
 */
package app.cart.ui

import androidx.lifecycle.MutableLiveData
import app.address.error.AppException.CartNotFoundException
import app.alternatives.FindAlternativesViewModelBase
import app.binding.combine.zip
import app.cart.gift.CartProduct2
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductItem
import app.navigation16.ErrorDialogPresenter
import app.module.LogSink
import app.ui.base.BaseViewModel
import listitem.ListItem2
import utils.StringUtils
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.data.cart.entity.cart.CartProductsQuantityInfo
import be.dralera.my.R
import app.cart.gift.CartProduct
import cart.navigation.NestedNavigation
import cart2.ProductCartView
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import ui.actions.ItemActionListener
import app.alternatives.ReplaceCartProductUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.properties.Delegates

class CartProductViewModel @Inject constructor(
        internal val interactor: FindAlternativesViewModelBase,
        internal val navigation: NestedNavigation,
        internal val productHandler: ProductQuantityViewModel,
        private val unifiedErrorHandler: UnifiedErrorHandler,
        private val alertMessageNavigator: ErrorDialogPresenter,

    logger: LogSink,

    private val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(logger), ItemActionListener, ProductCartView {

    internal var selectedIndex: Int = -1
    internal val items: MutableLiveData<List<ListItem2>> = MutableLiveData()
    /**
     * Only fetchDetails assigns this. Because of the notNull delegate, reading it earlier throws
     * IllegalStateException, and onReplaceProductClick reads it.
     */
    internal var currentProduct: CartProduct by Delegates.notNull()
    private var pending = ""
    /**
     * Pairs productHandler's quantity and promotion LiveData into a CartProductsQuantityInfo
     * through its constructor.
     */
    internal val summary = zip(
            productHandler.quantityLiveData,
            productHandler.promotionsLiveData,
            ::CartProductsQuantityInfo)

    @JvmField internal val loading = MutableLiveData<Boolean>()

    /** The reserved slot the alternatives replace a product for; empty when there is none. */
    internal var pendingCode: String
        get() = pending
        set(value) {
            pending = value
        }

    /** The quantity changes of the rows; its selectionLiveData focuses the changed row. */
    internal val quantityChanges: ProductQuantityViewModel get() = productHandler

    /**
     * Loads the cart product the alternatives are for and the alternatives themselves into
     * items. A product that is not in the cart leaves currentProduct unset; loading shows while
     * the alternatives load.
     */
    fun fetchDetails(productId: String) {
        // The two requests run independently, so items may arrive before or after currentProduct.
        // Only the alternatives request drives loading.
        disposables.add(interactor.getBasketProductById.execute(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ currentProduct = it }, { handleError(it) }))
        disposables.add(interactor.getAllProductAlternativesUseCase.execute(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe({ items.value = it }, { handleError(it) }))
    }

    /** The replacement request's subscription, cleared with the view model. */
    private val replaceDisposables = CompositeDisposable()

    /**
     * Replaces the current product in the cart with the alternatives picked so far and goes back once
     * the cart is updated; loading shows while the request runs.
     */
    fun onReplaceProductClick() {
        // The product code comes from currentProduct, so fetchDetails must have delivered it
        // before this runs.
        val params = ReplaceCartProductUseCase.Param(currentProduct.mainData.code, productHandler.selectedProducts())
        replaceDisposables.add(interactor.addAlternativeProductsToBasketUseCase.execute(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe({ navigation.goBack() }, { handleError(it) }))
    }

    /**
     * Clearing replaceDisposables disposes a running replacement, so goBack is not called after
     * the view model is gone. super.onCleared runs after it.
     */
    override fun onCleared() {
        replaceDisposables.clear()
        super.onCleared()
    }

    /**
     * Passed unchanged to productHandler, like addProductToCart, onProductAdded and
     * onQuantityUpdated below.
     */
    override fun onLimitReached(minQuantity: Int) {
        productHandler.onLimitReached(minQuantity)
    }

    override fun addProductToCart(product: CartProduct2, quantity: Int, index: Int, outOfStock: Boolean, deliveryMethod: String?, isRedeem: Boolean) {
        productHandler.addProductToCart(product, quantity, index, outOfStock, deliveryMethod, isRedeem)
    }

    /**
     * This screen ignores clicks, cart updates, errors and toggles from the rows.
     */
    override fun onItemClicked(product: ProductItem) {}

    override fun onCartUpdated() {}

    override fun onError() {}

    override fun onItemToggled(product: ProductItem, toggled: Boolean) {}

    override fun onProductAdded(product: CartProduct2, quantity: Int, index: Int) {
        productHandler.onProductAdded(product, quantity, index)
    }

    override fun handleError(throwable: Throwable) {
        // A missing cart gets a dialog that cannot be cancelled. Every other error, including
        // failures of the fetch and replace requests, goes to unifiedErrorHandler.
        if (throwable is CartNotFoundException) {
            alertMessageNavigator.showCustomDialog(
                R.string.application_cart_not_found_error_dialog_title,
                R.string.application_cart_not_found_error_dialog_message,
                R.string.application_cart_not_found_error_dialog_positive_button_title,
                cancelable = false
            )
        } else {
            unifiedErrorHandler.onHandle(throwable)
        }
    }

    override fun onFilterChanged(potentialPromotionInfo: PotentialPromotionInfo) {
        // Opens the promo screen for the code of the promotion the row reports.
        navigation.showPromoCode(potentialPromotionInfo.code)
    }

    override fun onFavouriteClicked(product: ProductItem) {
        // Opens the alternatives for the tapped product's code.
        navigation.showAlternatives(product.mainData.code)
    }

    override fun onBack() {}

    override fun onRefresh() {}

    override fun onRetry() {}

    override fun onQuantityUpdated(newQuantity: Int, product: CartProduct2) {
        productHandler.onQuantityUpdated(newQuantity, product)
    }

    /**
     * This is a member extension, so callers need the view model in scope, which
     * ProductTrackingMapper gets through with(viewModel). Quantity defaults to 1. The promotion
     * type is null when the product has no promotion, and the boolean records whether imageUrl has
     * content.
     */
    internal fun ProductItem.toTrackedProduct(quantity: Int = 1): TrackedProduct {
        return TrackedProduct(
                mainData.code,
                name,
                quantity,
                mainData.price,
                null,
                promotion?.promotionType,
                StringUtils.hasContent(imageUrl),
                category = mainData.analyticsTrackedCategory
        )
    }
}
