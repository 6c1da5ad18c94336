/*
 * Shared view model for product listing screens that keeps cart state in LiveData, updates cart
 * quantities and builds the analytics data used by list actions. Its init block subscribes to the
 * cart interactor's streams on the io scheduler, delivers them on the main thread and adds each
 * subscription to disposables, so they live as long as the view model. addProductToCart clamps a
 * requested quantity, compares it with the last known cart quantity and fires the open change
 * hooks when the cart update is subscribed. Most callbacks are empty open hooks for subclasses,
 * while the final ones fix the behaviour for every subclass.
 */
package app.cart2

import androidx.lifecycle.MutableLiveData

import be.dralera.core.data.analytics.AnalyticsProductData
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.model.reference.Currency

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref

import ui.actions.ItemActionListener
import app.ui.base.BaseViewModel
import app.ui.base.PostTrueAction
import cart2.ProductCartView
import common.CommonUtils
import a9.LoyaltyErrorHandler
import app.address.error.AppException
import listitem.ListItem2
import app.list2.ListView
import rx.ListsUseCases
import app.module.CrashReporter
import app.module.LogSink
import app.listing2.ObneTiaListener
import app.navigation16.ErrorDialogPresenter
import app.cart.gift.CartProduct2
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductPackageSize
import app.cart.gift.ProductItem
import io.reactivex.functions.Consumer
import productmodel.ShowUnconfirmedDialogEvent
import shop.navigation.ShopNavigation
import product.QuantityCalculator
import utils.StringUtils

abstract class ProductListViewModel(
    val loginNavigation: ObneTiaListener,
    val listsNavigation: ListView,
    internal val listInteractor: ListsUseCases,
    internal val productsInteractor: CartManager,
    private val quantityLimitHandler: QuantityCalculator,
    private val remoteLogger: CrashReporter,
    internal val retryErrorHandler: LoyaltyErrorHandler,
    logger: LogSink,
    private val alertMessageNavigator: ErrorDialogPresenter,
    private val productsNavigator: ShopNavigation
) : BaseViewModel(logger), ProductCartView, ItemActionListener{

    val errorLiveData = MutableLiveData<ErrorItem>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val searchTermLiveData = MutableLiveData<String>()
    val productsByCodeLiveData = MutableLiveData<Map<String, ProductPackageSize>>()
    val addToListLiveData = MutableLiveData<Pair<CartProduct2, Boolean>>()
    /**
     * onFavouriteClicked keeps only the CartProduct2 entries of this list when it builds the code
     * list it opens.
     */
    val availableListsLiveData = MutableLiveData<List<ListItem2>>()
    /**
     * Read by addProductToCart as the previous cart quantity per product code; with no map yet, or
     * no entry for a code, that quantity is 0.
     */
    val quantitiesByCodeLiveData = MutableLiveData<Map<String, Int>>()
    val limitReachedLiveData = MutableLiveData<Boolean>()
    val productChangeLiveData = MutableLiveData<ShowUnconfirmedDialogEvent>()
    /**
     * Starts as false and stays so until the fast delivery stream emits.
     */
    val fastDeliveryConfiguration = MutableLiveData<Boolean>(false)
    /**
     * Holds 0 when the max-quantity setting yields nothing.
     */
    val maxQuantityLiveData = MutableLiveData<Int>()

    /**
     * Set to true by addToList before the list navigation is opened.
     */
    var isAddingToList: Boolean = false
    var isLoaded: Boolean = false

    val pendingProducts = arrayListOf<CartProduct2>()

    init {
        // Equal consecutive quantity values are dropped by distinctUntilChanged, so the handler
        // only sees real changes.
        StringUtils.resolve(productsInteractor.observeProductsQuantityInCartUseCase)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EnterActionHandler(this), FailureHandler(this))
            .let(disposables::add)

        StringUtils.resolve(productsInteractor.observeProductsPackageInCartUseCase)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PostValueFunction(productsByCodeLiveData), ErrorHandlerReference(this))
            .let(disposables::add)


        // Unlike the quantity and package streams, fetch states are not de-duplicated, so every
        // emission reaches FetchStateHandler, and its errors go to the remote logger rather than
        // to the view model.
        StringUtils.resolve(productsInteractor.observeFetchCartStateUseCase)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FetchStateHandler(this), ExceptionLoggerRefB(remoteLogger))
            .let(disposables::add)


        StringUtils.resolve(productsInteractor.observeFetchProposePackageStateUseCase)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProductChangeHandler(this), ErrorHandlerRefB(this))
            .let(disposables::add)

        // Every emission of this stream reaches CartItemsFilter, repeats included.
        StringUtils.resolve(productsInteractor.observeProductsForGetDataListUseCase)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CartItemsFilter(this), ErrorHandlerRefC(this)).let(disposables::add)

        StringUtils.resolve(productsInteractor.observeFastDeliveryServiceUseCase)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(fastDeliveryConfiguration::postValue, ExceptionLoggerRef(remoteLogger)).let(disposables::add)

        // The setting text is parsed to an int; if the setting emits nothing, defaultIfEmpty
        // supplies 0, which maxQuantityLiveData then holds.
        productsInteractor.configurationRepository.getSetting("feature.fast.delivery.maxProductQuantity")
            .map(ParseIntFunction.PARSER)
            .defaultIfEmpty(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(maxQuantityLiveData::postValue, ErrorHandlerRef(this))
            .let(disposables::add)

        // postValue lets the retry handler report loading state and errors from any thread, while
        // observers receive them on the main thread.
        retryErrorHandler.onLoadingChanged = PostBooleanFunction(loadingLiveData)
        retryErrorHandler.onErrorItem = PostErrorItemFunction(errorLiveData)
    }

    /**
     * Final and empty, so no subclass can react to cart updates through this callback.
     */
    final override fun onCartUpdated() {
    }

    /**
     * The open hooks from here on do nothing in this class; subclasses override those they need.
     */
    open fun onListSelected(listId: String?, onCompleted: () -> Unit) {}

    open fun onAuthorizationRequired(onCompleted: () -> Unit) {}

    open fun onDismissed(action: (() -> Unit)?) {}

    open fun onQuantityIncreased(productsIncreased: Int, product: CartProduct2) {}

    open fun onQuantityChanged(
        quantityChange: Int,
        product: CartProduct2
    ) {
    }

    /**
     * Posts a dialog event with no product and a false flag, then runs PostTrueAction.
     */
    final override fun onLimitReached(limit: Int) {
        productChangeLiveData.postValue(ShowUnconfirmedDialogEvent(null, false))
        PostTrueAction(this).invoke()
    }

    override fun onItemClicked(product: ProductItem) {
        productsNavigator.openProduct(product.mainData.code, "")
    }

    /**
     * The clamped quantity, not the change, is what goes to the cart.
     */
    final override fun addProductToCart(
        product: CartProduct2,
        quantity: Int,
        userRequestedQuantity: Int,
        fromStepper: Boolean,
        listId: String?,
        addToList: Boolean
    ) {
        // The base onBeforeAddToList ignores its callback, so authorization is only requested if a
        // subclass invokes it.
        onBeforeAddToList { onAuthorizationRequired(RegisterEnterAction(this)) }
        PostTrueAction(this).invoke()
        val productAdjustedQuantity = quantityLimitHandler.clampQuantity(
            product.mainData,
            quantity
        )
        // Last known quantity for this code, or 0 when the map is unset or has no entry.
        val productOldQuantity = quantitiesByCodeLiveData.value?.get(product.mainData.code) ?: 0
        // Example: asking for 12 when the limit handler allows 10 posts true to
        // limitReachedLiveData and sends 10 to the cart.
        if (productAdjustedQuantity < quantity) {
            limitReachedLiveData.postValue(true)
        }

        // Example: old 3 and clamped 5 give change 2, so onQuantityChanged(2) and
        // onQuantityIncreased(2); old 5 and clamped 2 give change -3 and onQuantityDecreased(3);
        // equal values call only onQuantityChanged(0).
        val change = productAdjustedQuantity - productOldQuantity
        productsInteractor.addProductToCart(productAdjustedQuantity, product)
            .subscribeOn(Schedulers.io())
            // Quantity callbacks fire as soon as the cart update starts
            .doOnSubscribe {
                // These hooks run on subscription, before the cart call has a result, so they have
                // already fired even when the update later fails.
                onQuantityChanged(change, product)
                when {
                    productAdjustedQuantity > productOldQuantity -> {
                        if (change > 0) {
                            onQuantityIncreased(productAdjustedQuantity - productOldQuantity, product)
                        }
                    }
                    productAdjustedQuantity < productOldQuantity -> {
                        if (-change > 0) {
                            onQuantityDecreased(-change, product)
                        }
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .ignoreElement()
            .subscribe(
                ProductAvailabilityRunnable(productAdjustedQuantity, product, this),
                Consumer(this::handleError)
            )
            .let(disposables::add)
    }

    override fun onBack() {}

    override fun onRetry() {}

    open fun onListActionRequired(action: String?, onCompleted: () -> Unit) {}

    override fun onFilterChanged(potentialPromotionInfo: PotentialPromotionInfo) {
        // The promo code is applied together with the current search term, or an empty term when
        // none is set.
        productsNavigator.applyPromoCode(potentialPromotionInfo.code, searchTermLiveData.value.orEmpty())
    }

    final override fun onRefresh() {
    }


    final override fun onItemToggled(product: ProductItem, checked: Boolean) {
        // Sign-in is checked first, then the currency is fetched; a failure in either step lands
        // in the error branch. Both branches cast the product, so it must be a CartProduct2.
        listInteractor.ensureLoggedIn()
            .andThen(listInteractor.getCurrentCurrency())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ currency: Currency ->
                // A signed-in customer picks the list at once, as on the other product screens.
                listsNavigation.trackImpression(buildObneTia(product as CartProduct2, currency.isoCode), true)
            }, { error ->
                val cartProduct = product as CartProduct2
                // A logged-out user is asked to sign in before adding to a list
                if (error is AppException.InfoException) {
                    // Only an InfoException leads here: the currency is fetched again and
                    // CurrencySelectionHandler receives it with the product and true; every other
                    // error goes to handleError.
                    listInteractor.getCurrentCurrency()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer(CurrencySelectionHandler(this, cartProduct, true)), Consumer(ErrorHandlerRefC(this)))
                        .let(disposables::add)
                } else {
                    handleError(error)
                }
            })
            .let(disposables::add)
    }

    /**
     * No-op by default; addProductToCart passes it a callback that requests authorization.
     */
    open fun onBeforeAddToList(onCompleted: () -> Unit) {}

    internal fun showUnauthorizedDialog(onConfirm: () -> Unit) {
        // onConfirm and an empty lambda follow the positive and negative button titles, so only
        // onConfirm does anything.
        alertMessageNavigator.showCustomDialog(
            be.dralera.my.R.string.add_to_list_unauthorized_dialog_title,
            be.dralera.my.R.string.add_to_list_unauthorized_dialog_message,
            be.dralera.my.R.string.add_to_list_unauthorized_dialog_positive_button_title,
            be.dralera.my.R.string.add_to_list_unauthorized_dialog_negative_button_title,
            onConfirm,
            {}
        )
    }

    /**
     * Used with mapIndexed: maps each item to its code and writes the item's index into ref when
     * the code matches the product. With several matches the last index wins; with none, ref keeps
     * its starting value.
     */
    class ProductIndexVisitor(
        private val product: ProductItem,
        private val ref: Ref.IntRef
    ) : (Int, CartProduct2) -> String {

        override fun invoke(index: Int, item: CartProduct2): String {
            if (item.mainData.code == product.mainData.code) {
                ref.element = index
            }
            return item.mainData.code
        }
    }

    /**
     * Receives the number removed as a positive count, e.g. 3 when the quantity drops from 5 to 2.
     */
    open fun onQuantityDecreased(productsRemoved: Int, product: CartProduct2) {}

    /** Hook run once a product has been added to a list after a quantity change. */
    open fun trackStopChangingProductQuantity() {}

    /**
     * After the sign-in prompt is confirmed: the product goes on to the add-to-list flow (opened
     * through the lists navigation) and is remembered until the cart refresh ends it.
     */
    internal fun addToList(product: CartProduct2, currency: Currency) {
        isAddingToList = true
        AddToListAction(this, product, currency).invoke()
    }

    /** Reports the product as selected, with the same list analytics as addToList. */
    internal fun showAnalyticsList(product: CartProduct2, currency: Currency) {
        ShowAnalyticsAction(this, product, currency).invoke()
    }

    override fun onFavouriteClicked(product: ProductItem) {
        val index = Ref.IntRef()
        // -1 marks that the product was not found among the items.
        index.element = -1
        // The sequence is lazy, so the index is only written while toList runs, and the check
        // below must come after it. Example: entries [list item, product B, product C] and a click
        // on C give codes [B, C] and index 1.
        val allItems: List<String> = (availableListsLiveData.value ?: emptyList())
            .asSequence()
            .filterIsInstance(CartProduct2::class.java).mapIndexed(ProductIndexVisitor(product, index))
            .toList()


        if (index.element >= 0) {
            productsNavigator.openProductList(allItems, index.element, screenName = searchTermLiveData.value.orEmpty())
        } else {
            log.e(CommonUtils.getSimpleClassName(this@ProductListViewModel))
        }
        // Runs whether or not the product list was opened.
        PostTrueAction(this).invoke()
    }

    final override fun onProductAdded(product: CartProduct2, quantity: Int, userRequestedQuantity: Int) {
        // Delegates with the stepper flag true, no list id and add-to-list false, then posts a
        // dialog event without a product.
        addProductToCart(product, quantity, userRequestedQuantity, true, null, false)
        productChangeLiveData.postValue(ShowUnconfirmedDialogEvent(null, false))
    }

    override fun onQuantityUpdated(change: Int, product: CartProduct2) {
        // Only products whose selected package size is 1 produce a dialog event that carries the
        // product.
        if (product.mainData.selectedPackageSize == 1) {
            productChangeLiveData.postValue(ShowUnconfirmedDialogEvent(product, false))
        }
    }

    final override fun onError() {}

    /**
     * Builds analytics data with quantity fixed at 1 and the screen set to product-listing;
     * promotions is null when the product has no potential promotion info. The add-to-list,
     * item-selected and toggle paths all use it, so an override changes all three.
     */
    open fun buildObneTia(product: CartProduct2, currency: String): ObneTiaData {
        val data = AnalyticsProductData(
            productId = product.mainData.code,
            name = product.name,
            quantity = 1,
            price = product.mainData.price,
            currency = currency,
            promotions = product.potentialPromotionInfo?.promotionType,
            category = product.mainData.analyticsTrackedCategory,
            crossSellRelated = product.crossSellRelated
        )

        return ObneTiaData(
            screen = "product-listing",
            product = data
        )
    }

    /**
     * Forwards each value to the LiveData with postValue, so the caller may run on any thread.
     */
    class PostBooleanFunction(private val data: MutableLiveData<Boolean>) :
        (Boolean) -> Unit {
        override fun invoke(data1: Boolean) {
            data.postValue(data1)
        }
    }

    /**
     * Same forwarding as above, for error items.
     */
    class PostErrorItemFunction(private val data: MutableLiveData<ErrorItem>) :
        (ErrorItem) -> Unit {
        override fun invoke(data1: ErrorItem) {
            data.postValue(data1)
        }
    }
}
