/*
 * Handles the product actions of the cart screen and publishes their results through LiveData
 * fields that the screen observes. Quantity changes are clamped by the quantity calculator and
 * sent to the cart interactor. Removals, undo and confirmation go through the interactor and the
 * cart item updater, and list toggles check the login state first. Most work runs as RxJava chains
 * subscribed on the io scheduler and observed on the Android main thread, and their disposables
 * are collected until onCleared. The shared state is quantitiesInCart: observeQuantities fills it,
 * each successful add updates it, and the add path reads it to compare the requested amount with
 * what the cart already holds.
 */
package cart2

import app.usecase.invoke
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import analytics.product.RemoveProductsFromCart
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.cart.gift.CartProduct2
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductChange
import app.cart.gift.ProductItem
import app.cart.gift.ProductPackageSize
import app.cart.gift.SnackBarActionData
import app.data2.SingleLiveEvent
import app.list2.ListCallbacks
import app.list2.ListView
import app.listing2.ObneTiaListener
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.navigation16.ListsArguments
import be.dralera.core.data.analytics.AnalyticsProductData
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.data.cart.entity.cart.CartSnackbarData
import be.dralera.domain.products.R
import cart.rows.UnavailableProduct
import cartmodels.ProductMessage
import common.CommonUtils
import extensions.isMissing
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import product.QuantityCalculator
import ui.actions.ItemActionListener
import javax.inject.Inject

class CartProductViewModel @Inject constructor(
    private val interactor: ProductInCartManager,
    private val quantityLimitHandler: QuantityCalculator,
    private val errorHandler: UnifiedErrorHandler,
    internal val log: LogSink,
    private val productInCartLoginInteractor: LoginStateChecker,
    internal val listsNavigation: ListView,
    internal val listDetailsNavigation: ListCallbacks,
    internal val loginNavigation: ObneTiaListener,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    internal val screenName: String,
    private val alertMessageNavigator: ErrorDialogPresenter,
    private val productFromCartRemover: CartItemUpdater,
    private val listActions: ProductListActions
) : ProductCartView, ItemActionListener {

    /**
     * Maps a product code to its quantity in the cart. Code that reads it treats a missing code as
     * 0. observeQuantities replaces the whole map, and each successful add replaces the map with a
     * copy that has one entry overwritten.
     */
    val quantitiesInCart = MutableLiveData<Map<String, Int>>()
    val addToCartSnackbarEvents = SingleLiveEvent<CartSnackbarData>()

    /** The name the snackbar actions use for [addToCartSnackbarEvents]. */
    val snackbarEvents: SingleLiveEvent<CartSnackbarData> get() = addToCartSnackbarEvents
    /**
     * Set directly with value rather than postValue, because observePromotions delivers on the
     * main thread.
     */
    val promotionsByCode = MutableLiveData<Map<String, ProductPackageSize>>()
    /**
     * Only addProductToCart posts to this, and only with true, when the requested quantity is
     * larger than the quantity the cart already holds for that product.
     */
    val potentialPromotionsChange = SingleLiveEvent<Boolean>()
    /**
     * Many actions post ProductChange(null, false) here. The flag is true only after a
     * zero-quantity add, when the cart refresh completes.
     */
    val selectedProduct = MutableLiveData<ProductChange?>()
    /**
     * Set to true by the add, limit, favourite and product removal paths. The addingInProgress
     * property exposes the same LiveData.
     */
    val addingPromotionProgress = MutableLiveData<Boolean>()
    // The message banner above the cart products; ProductMessage(null, false) hides it.
    val messageBanner = MutableLiveData<ProductMessage>()
    /**
     * Collects the subscriptions so that onCleared can end them together. Because clear keeps the
     * container usable, calls made after onCleared can still add to it.
     */
    internal val compositeDisposable = CompositeDisposable()
    /**
     * Holds the code stored by onProductSelected for a case-sold product. It is reset to null when
     * that product is removed and whenever a product is added to a list.
     */
    var selectedProductCode: String? = null

    override fun onItemClicked(product: ProductItem) {
    }

    /**
     * Treats every add from the product row as a promotion add, with no tc code and not from the
     * promotion icon.
     */
    override fun onProductAdded(product: CartProduct2, passedQuantity: Int, productsLimit: Int) {
        addProductToCart(
            product,
            passedQuantity,
            productsLimit,
            true,
            null,
            false
        )
        // This post runs as soon as addProductToCart returns, before its asynchronous cart update
        // has finished.
        selectedProduct.postValue(ProductChange(null, false))
    }

    override fun onFilterChanged(potentialPromotionInfo: PotentialPromotionInfo) {
    }

    override fun onLimitReached(maxQuantity: Int) {
        selectedProduct.postValue(ProductChange(null, false))
        addingPromotionProgress.value = true
    }

    override fun onQuantityUpdated(quantity: Int, product: CartProduct2) {
        // Only a selected package size of 1 posts the product. Any other size leaves
        // selectedProduct as it is.
        when (product.mainData.selectedPackageSize) {
            1 -> selectedProduct.postValue(ProductChange(product, false))
        }
    }

    /**
     * Clamps passedQuantity with the quantity calculator. A clamp result of 0 refreshes the cart
     * instead of sending anything. Any other result is sent to the interactor and stored in
     * quantitiesInCart once the update succeeds.
     */
    override fun addProductToCart(
        product: CartProduct2,
        passedQuantity: Int,
        productsLimit: Int,
        isPromo: Boolean,
        tcCode: String?,
        isPromotionIcon: Boolean
    ) {
        addingPromotionProgress.value = true
        // This must run before the update, because it reads quantitiesInCart before the success
        // callback overwrites the entry. A drop below the current cart amount is therefore tracked
        // as a removal first.
        checkQuantityLimit(product, passedQuantity, tcCode)
        // Uses the same clamp call, with the same arguments, that checkQuantityLimit uses.
        val quantityToAdd = quantityLimitHandler.clampQuantity(product.mainData, passedQuantity)

        // The refresh chain sets no observeOn, which is why its callback uses postValue.
        if (quantityToAdd == 0) {
            compositeDisposable.add(
                interactor.refreshCart(isPromo)
                    .subscribe({ selectedProduct.postValue(ProductChange(product, true)) }, ::handleError)
            )
            return
        }

        // The check compares the raw passedQuantity, not the clamped one. For example, if the cart
        // holds 2 and passedQuantity is 5, potentialPromotionsChange receives true even if the
        // clamp lowers 5.
        val currentQuantityInCart = quantitiesInCart.value?.get(product.mainData.code) ?: 0
        if (currentQuantityInCart < passedQuantity) {
            potentialPromotionsChange.postValue(true)
        }
        compositeDisposable.add(
            interactor.updateProductInCart(product, quantityToAdd, screenName, isPromo, isPromotionIcon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This runs on the main thread, so setting value is allowed. Adding the pair
                    // replaces only this code's entry: {A=1, B=2} plus (A to 3) gives {A=3, B=2}.
                    quantitiesInCart.value =
                        quantitiesInCart.value.orEmpty() + (product.mainData.code to quantityToAdd)
                }, { e -> errorHandler.onHandle(e) })
        )
    }

    /**
     * Builds the analytics payload for a product with the count fixed at 1. For a productCode of
     * "AB12" the brand code is "AB". For "12AB" (first digit at index 0) or "ABC" (no digit, index
     * -1) it is null.
     */
    fun analyticsCategory(product: ProductItem): ObneTiaData {
        val itemProductCode = product.mainData.code
        val itemProductName = product.name
        val itemProductCount = 1
        val itemBasePrice = product.mainData.price
        // Part in front of the first digit, only when the value does not start with a digit
        val itemProductBrandCode = product.productCode.indexOfFirst { it.isDigit() }.takeIf { it > 0 }
            ?.let { product.productCode.substring(0, it) }
        val itemPromotionType = product.promotion?.promotionType
        val itemImageMissing = product.imageUrl.isMissing()
        val analyticsTrackedCategory = product.mainData.analyticsTrackedCategory
        val itemIsPromoEligible = product.isPromoEligible
        return ObneTiaData(
            screenName,
            AnalyticsProductData(
                itemProductCode,
                itemProductName,
                itemProductCount,
                itemBasePrice,
                itemProductBrandCode,
                itemPromotionType,
                itemImageMissing,
                analyticsTrackedCategory,
            )
        )
    }

    /**
     * Tracks the product's count as a removal, then runs the free-gift update and the cart-items
     * update in that order. The callback runs on the main thread only after both succeed. If
     * either fails, the error goes to handleError and the callback is not invoked.
     */
    fun addToCartWithCallback(product: ProductItem, onProductRemoved: () -> Unit) {
        onQuantityChanged(product.count, product, null)

        compositeDisposable.add(
            interactor.updateFreeGift(
                product.mainData.code,
                screenName
            )
                .andThen(
                    interactor.updateCartItems(listOf(SnackBarActionData(product)), screenName)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onProductRemoved.invoke()
                }, ::handleError)
        )
    }

    fun removeFromCart(product: ProductItem) {
        // The CompletableSource wrapper delays the updateFreeGift call itself until the updater
        // completes. In addToCartWithCallback, by contrast, updateFreeGift is called when the
        // chain is built, and only its subscription waits.
        compositeDisposable.add(
            productFromCartRemover.update(product)
                .andThen(CompletableSource { observer ->
                    interactor.updateFreeGift(product.mainData.code, screenName).subscribe(observer)
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, ::handleError))
    }

    /**
     * Each call adds another subscription to the interactor's quantities. An error is only logged
     * with the class name, so quantitiesInCart keeps its last value.
     */
    fun observeQuantities() {
        interactor.getQuantitiesInCart()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { quantitiesInCart.postValue(it) }, { log.e(CommonUtils.getSimpleClassName(this)) })
            .also { compositeDisposable.add(it) }
    }

    fun observePromotions() {
        interactor.getPackageSizes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { promotionsByCode.value = it }, { errorHandler.onHandle(it) })
            .also { compositeDisposable.add(it) }
    }

    /**
     * The removal event is sent only after loadCart succeeds. If loadCart fails, nothing is
     * tracked and the error goes to handleError.
     */
    internal fun onQuantityChanged(quantity: Int, item: ProductItem, offerType: String?) {
        interactor.loadCart()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    analyticsTracker.track(RemoveProductsFromCart(screenName, listOf(trackedProduct(quantity, item, offerType)), false))
                }, { error ->
                    handleError(error)
                }).also { disposable ->
                compositeDisposable.add(disposable)
            }
    }

    private fun checkQuantityLimit(
        product: CartProduct2,
        passedQuantity: Int,
        tcCode: String?,
    ) {
        val quantityToAdd = quantityLimitHandler.clampQuantity(product.mainData, passedQuantity)
        val quantityInCart = quantitiesInCart.value?.get(product.mainData.code) ?: 0
        // Example: if the clamp gives 3 and the cart holds 5, quantityLeft is -2 and a removal of
        // 2 is tracked. If the cart holds 3 or less, nothing is tracked. tcCode is passed on as
        // the offer type.
        val quantityLeft = quantityToAdd - quantityInCart
        if (quantityLeft < 0) {
            onQuantityChanged(-quantityLeft, product, tcCode)
        }
    }

    /**
     * Turns the login check into a Completable that fails with InfoException when the user is
     * logged out, so the error callback can tell this case apart from real errors. When logged in,
     * isInList chooses between removing the product from its list and adding it.
     */
    override fun onItemToggled(product: ProductItem, isInList: Boolean) {
        compositeDisposable.add(
            productInCartLoginInteractor.checkLoginState()
                .flatMapCompletable { loggedIn ->
                    return@flatMapCompletable if (loggedIn) {
                        Completable.complete()
                    } else {
                        Completable.error(AppException.InfoException())
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (isInList) {
                        // subscribeOn takes effect wherever it sits in a chain, so this removal
                        // chain runs on the same threads as the add chain, even though its
                        // operators are in a different order.
                        compositeDisposable.add(
                            Completable.fromAction { selectedProduct.postValue(ProductChange(null, false)) }
                                .andThen(listActions.removeFromList(product))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe({}, { handleError(it) })
                        )
                    } else {
                        // Adding a product to a list resets the stored selected code, whatever
                        // product it held.
                        selectedProductCode = null
                        compositeDisposable.add(
                            Completable.fromAction { selectedProduct.postValue(ProductChange(null, false)) }
                                .andThen(listActions.addToList(product, screenName))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({}, { handleError(it) })
                        )
                    }
                },
                    { e ->
                        if (e is AppException.InfoException) {
                            // In the logged-out case, a second check chooses between the
                            // unauthorized dialog and the login screen. The dialog's positive
                            // button sends the product to the cart through updateCart.
                            compositeDisposable.add(productInCartLoginInteractor.loginV2Enable()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ loginV2Active ->
                                    if (loginV2Active) {
                                        showAddToListUnauthorizedDialog { updateCart(product) }
                                    } else {
                                        loginNavigation.openLogin(887)
                                    }
                                }, { handleError(it) })
                            )
                        } else {
                            // Any error other than InfoException, including a failed login check,
                            // goes straight to the unified handler.
                            errorHandler.onHandle(e)
                        }
                    })
        )
    }

    /**
     * Opens the add-to-list screen with only the product code, and marks progress as true.
     */
    override fun onFavouriteClicked(product: ProductItem) {
        listDetailsNavigation.openAddToList(product.mainData.code)
        addingPromotionProgress.value = true
    }

    override fun onRefresh() {
    }

    /** The name the list details screen uses for [onRefresh]. */
    fun onRefreshRequested() = onRefresh()

    /** True while a product add is in progress; the list details screen shows its dialog then. */
    val addingInProgress: MutableLiveData<Boolean> get() = addingPromotionProgress

    /** Ends every subscription of this handler; the owning view model calls it when cleared. */
    fun onCleared() {
        // clear disposes every subscription collected so far but leaves the container open to new
        // ones.
        compositeDisposable.clear()
    }

    /**
     * Every public tracked-product builder goes through this method. Its third argument fills the
     * offer type field, and toBasketProduct passes its currency code in that position.
     */
    private fun trackedProduct(passedQuantity: Int, product: ProductItem, offerType: String?): TrackedProduct {
        return TrackedProduct(
            product.mainData.code,
            product.name,
            passedQuantity,
            product.mainData.price,
            offerType,
            product.promotion?.promotionType,
            product.imageUrl.isMissing(),
            category = product.mainData.analyticsTrackedCategory
        )
    }

    override fun onBack() {
    }

    override fun onRetry() {
    }

    override fun onError() {
    }

    override fun onCartUpdated() {
    }

    /**
     * Sends a single SnackBarActionData built from the product. confirmRemoval and the
     * unauthorized dialog's positive button both use this.
     */
    private fun updateCart(product: ProductItem) {
        compositeDisposable.add(
            interactor.updateCartItems(listOf(SnackBarActionData(product)), screenName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { handleError(it) })
        )
    }

    /**
     * All four dialog texts are string resources. The negative button's action does nothing.
     */
    private fun showAddToListUnauthorizedDialog(onPositive: () -> Unit) {
        alertMessageNavigator.showAlert(
            R.string.add_to_list_unauthorized_dialog_title,
            R.string.add_to_list_unauthorized_dialog_message,
            R.string.add_to_list_unauthorized_dialog_positive_button_title,
            R.string.add_to_list_unauthorized_dialog_negative_button_title,
            onPositive,
            {}
        )
    }

    fun handleError(throwable: Throwable) {
        errorHandler.onHandle(throwable)
    }

    /**
     * The two fromAction steps run on the io thread at subscription, before
     * interactor.removeProduct, which is why they use postValue. On success, the stored selected
     * code is cleared only if it belongs to this item.
     */
    fun removeProduct(item: ProductItem) {
        compositeDisposable.add(
            Completable.fromAction { addingPromotionProgress.postValue(true) }
                .andThen(Completable.fromAction { selectedProduct.postValue(ProductChange(null, false)) })
                .andThen(interactor.removeProduct(item))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (selectedProductCode == item.mainData.code) {
                        selectedProductCode = null
                    }
                    // The removal stays undoable until its snackbar goes (RemoveProductOnSubscribe).
                    io.reactivex.rxjava3.core.Completable.create(RemoveProductOnSubscribe(this, item)).subscribe()
                }, ::handleError)
        )
    }

    // The removed product's package sizes load again when it is sold by case, as for a selected product.
    fun loadAvailability(item: ProductItem) {
        // Only case-sold products reload their package sizes. The result is not kept, and only
        // errors are handled. Unlike onProductSelected, this does not change selectedProductCode.
        if (item.mainData.isAvailableByCase) {
            compositeDisposable.add(
                interactor.loadPackageSizes(item.mainData.code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({}, ::handleError)
            )
        }
    }

    // The removal's snackbar went without an undo: the removal is confirmed and sent with the cart.
    fun confirmRemoval(item: ProductItem) = updateCart(item)

    // The removal's undo: the product's removal is dropped and the cart fetched again.
    fun undoRemoval(item: ProductItem) {
        // Success needs no handling here. Errors go to the unified handler.
        compositeDisposable.add(
            interactor.restoreProduct(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, ::handleError)
        )
    }

    fun onProductSelected(product: ProductItem) {
        // A product that is not sold by case changes nothing, not even selectedProductCode.
        if (product.mainData.isAvailableByCase) {
            val code = product.mainData.code
            // The code is stored before the null check, so a null code clears the stored code
            // without loading anything.
            selectedProductCode = code
            if (code != null) {
                compositeDisposable.add(
                    interactor.loadPackageSizes(code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({}, { handleError(it) })
                )
            }
        }
    }

    // Removes a free product: the change is tracked like a quantity change, then the product is
    // taken out of the cart and its free gift updated.
    fun removeFreeProduct(item: ProductItem, offerType: String?) {
        // The tracking chain and the removal chain are started separately and run concurrently, so
        // neither waits for the other to finish.
        onQuantityChanged(item.count, item, offerType)
        removeFromCart(item)
    }

    // Quantity changes are sent to the cart as they happen, so nothing is left waiting here and
    // this completes at once.
    fun commitPendingChanges(): Completable = Completable.complete()

    // The product as the basket-opened event tracks it, with the currency of the cart.
    fun toBasketProduct(quantity: Int, product: ProductItem, currencyIsoCode: String): TrackedProduct =
        trackedProduct(quantity, product, currencyIsoCode)

    // The product as an analytics event tracks it; offerType is the promotion offer code, if any.
    fun createTrackedProduct(quantity: Int, product: ProductItem, offerType: String?): TrackedProduct =
        trackedProduct(quantity, product, offerType)

    // The missing-products screen's "Keep n": the missing product stays in the cart at the n that is
    // available, and the cart is synced.
    fun syncProductLists(product: ProductItem) {
        // The cast runs before any subscription, on the caller's thread. An item that is not an
        // UnavailableProduct throws ClassCastException here.
        compositeDisposable.add(
            interactor.keepAvailableQuantity(product as UnavailableProduct, screenName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, ::handleError)
        )
    }

    // The product as tracked for a cart change of the given quantity.
    fun CartProduct2.toTrackedProduct(quantity: Int): TrackedProduct = trackedProduct(quantity, this, null)

    // Opens login with the same request code as the other login prompts of this handler.
    fun openLogin() {
        loginNavigation.openLogin(887)
    }

    /**
     * When the check returns true, opens the lists screen with ListsArguments(0) and a null second
     * argument. Otherwise it opens login with the same request code that onItemToggled uses.
     */
    fun openLists() {
        productInCartLoginInteractor.loginV2Enable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loginV2Active ->
                if (loginV2Active) {
                    // The lists screen opens only when the check reports true. A failed check goes
                    // to handleError and opens neither screen.
                    listsNavigation.openLists(ListsArguments(0), null)
                } else {
                    loginNavigation.openLogin(887)
                }
            }, ::handleError)
            .also { compositeDisposable.add(it) }
    }

}
