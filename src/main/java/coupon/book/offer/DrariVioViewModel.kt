/*
 * Holds an offer screen's state and drives its paging, cart forwarding and analytics.
 * fetchInitialList loads page 0 into InitialPageHandler, which fills items, products and coupon,
 * may start a flash timer, and subscribes pageRequests to the next-page chain. A PublishSubject
 * keeps no history, so page numbers sent before that subscription are lost. combinedState joins
 * the offer rows, cart quantities, promotions and coupon into one OfferProductsListState for the
 * view.
 */
package coupon.book.offer

import androidx.lifecycle.MutableLiveData
import app.binding.combine.zipFive
import app.cart.gift.CartProduct2
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductItem
import app.drarivio.DrariVioDependencies
import app.drarivio.GetOfferDetailsUseCase
import app.drarivio.FirstTrackedProductMapper
import app.drarivio.ProductDeltaCallable
import app.drarivio.TrackProductAction
import app.drarivio.TrackQuantityChange
import app.drarivio.TrackedProductsUseCase
import app.data2.SingleLiveEvent
import app.misc.MiscUtils
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.offers2.DrariVioOfferDetails
import app.offers2.DrariVioOfferParams
import app.offers2.OfferProductsHeader
import app.offers2.OfferProductsListState
import app.platform.StringProvider
import app.ui.base.BaseViewModel
import listitem.ListItem2 as ListItem
import cart.factory.ListUtils
import cart2.CartProductViewModel
import cart2.ProductCartView
import drarivio.DrariVioView
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ui.actions.ItemActionListener

/**
 * ProductCartView is delegated to productHandler; the listener overrides below forward cart events
 * to it, while filter, favourite and item clicks go to drariVioNavigator.
 */
class DrariVioViewModel @Inject constructor(
	val logger: LogSink,
	private val productHandler: CartProductViewModel,
	val drariVioNavigator: DrariVioView,
	val interactor: DrariVioDependencies,
	val stringRepository: StringProvider,
	val alertMessageNavigator: ErrorDialogPresenter
	): BaseViewModel(logger), ItemActionListener, ProductCartView by productHandler {
	/**
	 * Counts next pages added after the first; NextPageHandler increments it and fetchInitialList
	 * sets it back to 0.
	 */
	var pagesLoaded: Int = 0
	var totalPages = 0
	lateinit var offerId: String
	/**
	 * Holds the rows of all loaded pages; null until the first page arrives, then replaced by
	 * InitialPageHandler and appended to by NextPageHandler.
	 */
	var items: ArrayList<ListItem>? = null
	val products = MutableLiveData<List<ListItem>>()
	val loading = MutableLiveData<Boolean>()
	val coupon = MutableLiveData<DrariVioOfferDetails>()
	val couponStatus = MutableLiveData<OfferProductsHeader>()
	val isFetching = MutableLiveData(false)
	val title = MutableLiveData<String>()
	/**
	 * Set from isCarouselItem in fetchInitialList and passed into the analytics params.
	 */
	internal var isMultiSelect = false
	var isLoadingPage: Boolean = false
	private val bonusProducts = MutableLiveData<List<ListItem>>()
	internal val pageSubject = SingleLiveEvent<String>()
	/**
	 * pageSource and alertMessage both return this same event object.
	 */
	val pageSource: SingleLiveEvent<String> = pageSubject
	/** The name the activation callbacks use for [pageSubject], whose messages the screen shows as a snackbar. */
	val alertMessage: SingleLiveEvent<String>
		get() = pageSubject
	// subscriptions
	val composeDisposable = CompositeDisposable()
	// live data for product state
	val  combinedState = zipFive(
		products, bonusProducts, productHandler.quantitiesInCart, productHandler.promotionsByCode, coupon,
		{ totalProducts, firstPageItems, quantitiesInCart, promosByCode, offerDetails ->
			val data : MutableList<ListItem> = mutableListOf()
			data.addAll(totalProducts)
			// bonusProducts rows follow the offer rows only while pagesLoaded < totalPages - 1.
			// With totalPages 3 they are added at pagesLoaded 0 and 1 and dropped at 2, and with
			// totalPages 0 or 1 they are never added.
			if (pagesLoaded < (totalPages - 1)) data.addAll(firstPageItems)
			OfferProductsListState(quantitiesInCart, promosByCode, data, offerDetails)
		}
	)
	// ui states, forwarded to view
	val isReady = MutableLiveData(true)
	//events
	val pageRequests: PublishSubject<Int> = PublishSubject.create()

	/**
	 * Runs once at construction: stops the view's refresh indicator and asks productHandler to
	 * observe quantities and promotions, the two cart sources combinedState reads.
	 */
	init {
		drariVioNavigator.setRefreshing(false)
		productHandler.observeQuantities()
		productHandler.observePromotions()
	}

	override fun onLimitReached(productsCount: Int) {
		productHandler.onLimitReached(productsCount)
	}

	override fun onFilterChanged(potentialPromotionInfo: PotentialPromotionInfo) {
		drariVioNavigator.showRedirect(potentialPromotionInfo.code)
	}

	override fun onError() {
		productHandler.onError()
	}

	override fun onFavouriteClicked(product: ProductItem) {
		drariVioNavigator.showError(product.mainData.code)
	}

	/**
	 * The toggle always goes to productHandler; analytics run only for a CartProduct2.
	 */
	override fun onItemToggled(product: ProductItem, checked: Boolean) {
		productHandler.onItemToggled(product, checked)
		if (product is CartProduct2) {
			// Built from the current screen state: multi-select mode, the coupon's flash flag and
			// whether two or more CartProduct2 rows are listed.
			val shouldDisplayLinking = DrariVioOfferParams(isMultiSelect, isFlash = MiscUtils.isTrue(coupon.value?.isFlash), hasMultipleProducts())
			// subscribe swallows any error here, so a failed tracking call has no effect on the
			// toggle that already happened.
			subscribe(interactor.analyticsDelegate.transformToTrackedProductsUseCase.execute(ListUtils.listOf(TrackedProductsUseCase.ProductParam(product, 1)))
				.map(FirstTrackedProductMapper(shouldDisplayLinking))
				.doOnSuccess(TrackProductAction(interactor.analyticsDelegate))
				.ignoreElement()
			)
		}
	}

	override fun onCartUpdated() {
		productHandler.onCartUpdated()
	}

	override fun onItemClicked(product: ProductItem) {
		drariVioNavigator.showMessage(product.mainData.code, null)
	}

	override fun onQuantityUpdated(productsCount: Int, product: CartProduct2) {
		productHandler.onQuantityUpdated(productsCount, product)
	}

	override fun onProductAdded(product: CartProduct2, productsCount: Int, delay: Int) {
		productHandler.onProductAdded(product, productsCount, delay)
	}

	override fun addProductToCart(product: CartProduct2, productCount: Int, delay: Int, showButton: Boolean, tab: String?, withDialog: Boolean) {
		// The silent add runs first; quantitiesInCart is then read as it stands and handed to the
		// delta callable.
		ProductCartView.ProductCartHelper.addToBasketSilently(productHandler, product, productCount, delay, showButton, null)
		val productsInCart = productHandler.quantitiesInCart.value
		val couponParams = coupon.value
		val shouldDisplayLinking = DrariVioOfferParams(isMultiSelect, isFlash = MiscUtils.isTrue(couponParams?.isFlash), hasMultipleProducts())
		// fromCallable defers the delta work until subscribe runs it on io; TrackQuantityChange
		// gets an empty value when no quantities are known.
		subscribe(Single.fromCallable(ProductDeltaCallable(productsInCart, product, interactor.analyticsDelegate, productCount))
			.flatMapCompletable(TrackQuantityChange(interactor.analyticsDelegate, product, productsInCart.orEmpty(), shouldDisplayLinking)))
	}

	override fun onRefresh() {
		productHandler.onRefresh()
	}

	override fun onBack() {
		productHandler.onBack()
	}

	override fun onRetry() {
		productHandler.onRetry()
	}

	/** The screen's product list state: the offer's rows with the cart quantities and packages. */
	val offerProductsState get() = combinedState

	/**
	 * Loads the offer's first page; InitialPageHandler stores it and starts the next-page stream.
	 * An offer opened from a carousel is shown in multi-select mode. isReady is false while the
	 * page loads.
	 */
	fun fetchInitialList(offerId: String, isCarouselItem: Boolean) {
		this.offerId = offerId
		isMultiSelect = isCarouselItem
		// Paging restarts from zero for the new offer before page 0 is requested.
		pagesLoaded = 0
		// This load goes into disposables, not composeDisposable, so dispose() does not cancel it.
		disposables.add(
			interactor.getDrariVioOfferDetailsUseCase.execute(GetOfferDetailsUseCase.Params(offerId, 0))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe { isReady.value = false }
				.doFinally { isReady.value = true }
				.subscribe(InitialPageHandler(this), ErrorFunctionRef(this))
		)
	}

	/** A new view has no page request pending, so scrolling may ask for the next page again. */
	fun onViewCreated() {
		isLoadingPage = false
	}

	/** Stops the flash offer timer while the screen is paused. */
	fun dispose() {
		// clear() leaves composeDisposable reusable, so a later first page can start a new timer
		// in it.
		composeDisposable.clear()
	}

	/**
	 * Empties the lists, drops the coupon, marks the screen ready and hides loading; ResetAction
	 * and ResetActionAlt call it when a dialog closes.
	 */
	fun resetState() {
		products.value = emptyList()
		bonusProducts.value = emptyList()
		coupon.value = null
		isReady.value = true
		drariVioNavigator.hideLoading()
	}

	private fun hasMultipleProducts(): Boolean {
		// True only with two or more CartProduct2 items; other items are ignored and an unset list
		// counts as empty.
		return products.value.orEmpty().count { it is CartProduct2 } > 1
	}

	/**
	 * Both analytics chains go through here: the work runs on io, results arrive on the main
	 * thread, errors are dropped and the subscription is kept in disposables.
	 */
	private fun subscribe(completeable: Completable) {
		disposables.add(completeable
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ }, IgnoreErrorHandler)
		)
	}

	/**
	 * One shared no-op error consumer; supplying it keeps RxJava from routing the error to its
	 * global handler.
	 */
	private object IgnoreErrorHandler: (Throwable) -> Unit {
		override fun invoke(p1: Throwable) {}
	}
}
