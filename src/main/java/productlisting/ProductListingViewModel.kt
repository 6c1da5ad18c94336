package productlisting

import a9.LoyaltyErrorHandler
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.binding.combine.OptionalValue
import app.cart.gift.ProductChange
import app.cart.navigation.CartNavigator
import app.criteo.banner.BeaconAnalyticsUseCase
import app.factory.singleton.SortAndFilterCache
import app.feature.callback.PrimaryActionListener
import app.feature.callback.SecondaryActionListener
import app.home.navigation2.HomeNavigator
import app.list2.ListView
import app.listing2.ObneTiaListener
import app.module.CrashReporter
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.performance.trace.PerformanceTracer
import be.dralera.core.model.dto.shop.category.Category
import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage
import be.dralera.feature.criteo.data.model.banner.UiCriteoSectionModel
import criteo.CriteoBannerContract
import gambit.banner.GambitBannerContract
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.rxjava3.disposables.CompositeDisposable as Rx3CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers as Rx3Schedulers
import javax.inject.Inject
import listitem.ListItem2
import model.sortfilter.ProductSort
import model.sortfilter.SortAndFilterResult
import be.dralera.core.model.dto.shop.product.Header
import model.sortfilter.SortAndFilterData
import model.sortfilter.SortAndFilterRequest
import product.QuantityCalculator
import products.search.data.PaginatedProductsData
import rx.ListsUseCases
import search.events.SearchResultsShown
import shop.navigation.ShopNavigation
import app.cart2.ProductListViewModel as BaseProductListViewModel

/**
 * The product listing of a category, a search, a promotion or a CMS product list: loads the first
 * page, then the next pages as the list scrolls, and keeps the cart quantities of the shown
 * products. Adding to the basket, lists and product details come from the base view model.
 */
class ProductListingViewModel @Inject constructor(
    val listingInteractor: ProductListViewModel,
    loginNavigation: ObneTiaListener,
    listsNavigation: ListView,
    listInteractor: ListsUseCases,
    quantityLimitHandler: QuantityCalculator,
    remoteLogger: CrashReporter,
    retryErrorHandler: LoyaltyErrorHandler,
    logger: LogSink,
    alertMessageNavigator: ErrorDialogPresenter,
    val shopNavigation: ShopNavigation,
    val navigator: HomeNavigator,
    private val sortAndFilterNavigator: CartNavigator,
    private val sortAndFilterCache: SortAndFilterCache,
    private val beaconAnalyticsUseCase: BeaconAnalyticsUseCase,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val performanceMonitor: PerformanceTracer
) : BaseProductListViewModel(
    loginNavigation,
    listsNavigation,
    listInteractor,
    listingInteractor,
    quantityLimitHandler,
    remoteLogger,
    retryErrorHandler,
    logger,
    alertMessageNavigator,
    shopNavigation
), PrimaryActionListener, SecondaryActionListener, CriteoBannerContract, GambitBannerContract {

    /**
     * The screen title; for a category it may be filled from the category once known.
     */
    var title = ""
    var category: Category? = null

    /**
     * The query the screen was opened with; currentQuery changes with sorting and filtering.
     */
    var initialQuery = ""
    var currentQuery = ""
    var categoryCode = ""
    var promoCode: String? = null
    var sortKey: String? = null
    var selectedProductCodes = ""

    /**
     * Set for a boosted (CMS) product list, whose product codes and query come back with the
     * results.
     */
    var isShowUnavailable = false
    var isCategoryListing = false
    var isSearchMode = false

    /**
     * The boost flag under the name the search request gives it.
     */
    val includeUnavailable: Boolean get() = isShowUnavailable

    /**
     * Page position from the last loaded page; pages count from 0.
     */
    var pageIndex = 0
    var pageCount = 0
    var loadingMore = false
    var searchResultCount: Int? = null

    /**
     * Sorts and filters of the shown results, handed to the sort and filter screen.
     */
    var categoryFilter: SortAndFilterData? = null

    /**
     * All rows loaded so far, first page first.
     */
    var productItems = ArrayList<ListItem2>()

    /**
     * 1 shows the products as a list, 2 as a grid of two columns.
     */
    val layoutType = MutableLiveData(2)

    /**
     * The title shown above the list: the search term of the base view model.
     */
    val searchTermLive: MutableLiveData<String> get() = searchTermLiveData

    /**
     * A change of the product whose quantity is being edited; scrolling clears it.
     */
    val scrollEventLive = MutableLiveData<ProductChange>()

    /**
     * False once the user drags the list.
     */
    val isListIdle = MutableLiveData(true)

    /**
     * The retail-media banner section of the list, once one has been set.
     */
    val criteoSectionLiveData = MutableLiveData<OptionalValue<UiCriteoSectionModel>>()
    var listingSource: String? = null

    /**
     * Set once the view beacon of the banner section has been sent.
     */
    var isPaginationEnabled = false

    /**
     * Whether the banner section is on screen, sent on every scroll while the list holds one.
     */
    val refreshSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * The rows are the base view model's list items, which a tapped tile is looked up in and a
     * product change updates.
     */
    private val productsLive: MutableLiveData<List<ListItem2>> get() = availableListsLiveData

    /**
     * The beacon use case works with RxJava 3, so its subscriptions are kept apart.
     */
    private val beaconDisposables = Rx3CompositeDisposable()

    /**
     * The rows with the cart quantities and package sizes, updated when any of them changes.
     */
    val productListStateLive = MediatorLiveData<ProductListState>().apply {
        val update: (Any?) -> Unit = {
            value = ProductListState(
                quantitiesByCodeLiveData.value.orEmpty(),
                productsByCodeLiveData.value.orEmpty(),
                productsLive.value.orEmpty()
            )
        }
        addSource(productsLive, update)
        addSource(quantitiesByCodeLiveData, update)
        addSource(productsByCodeLiveData, update)
    }

    init {
        // The banner section reports its view beacon the first time it shows.
        refreshSubject
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CriteoViewBeaconHandler(this)::invoke, ProductsErrorReceiver(this)::invoke)
            .let(disposables::add)
    }

    /**
     * Takes the screen arguments and loads the first page, once per view model: coming back to
     * the screen keeps what was loaded.
     */
    fun start(
        title: String,
        query: String,
        category: String,
        boost: Boolean,
        promotionCode: String?,
        navigatedFromSearch: Boolean
    ) {
        if (isLoaded) return
        isLoaded = true
        this.title = title
        searchTermLive.value = title
        initialQuery = query
        currentQuery = query
        categoryCode = category
        promoCode = promotionCode
        isShowUnavailable = boost
        // A boosted list is opened with its product codes as the query.
        selectedProductCodes = if (boost) query else ""
        isCategoryListing = category.isNotEmpty()
        isSearchMode = navigatedFromSearch
        loadProductList()
    }

    /**
     * Loads the first page again with the current query, sort and filters, replacing the rows.
     */
    fun loadProductList() {
        performanceMonitor.startTrace("view_product_listing_first", null)
        showLoading()
        listingInteractor.searchProducts(
            currentQuery,
            categoryCode,
            sortKey,
            selectedProductCodes,
            promoCode,
            includeUnavailable
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(::hideLoading)
            .subscribe(::onFirstPageLoaded, ::handleError)
            .let(disposables::add)
    }

    /**
     * Loads the next page once the list shows one of its last ten rows; nothing happens while a
     * page is loading or after the last page.
     */
    @Suppress("UNCHECKED_CAST")
    fun pagingLoad(lastVisiblePosition: Int) {
        if (loadingMore || pageIndex + 1 >= pageCount || lastVisiblePosition < productItems.size - 10) return
        performanceMonitor.startTrace("view_product_listing_other", null)
        (ProductPageFetchMapper(this).invoke(pageIndex + 1) as Single<PaginatedProductsData>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ResetPagingFlag(this)::invoke)
            .doOnError(ListingErrorLogger(this)::invoke)
            .doFinally { loadingMore = false }
            .subscribe(PageLoadSuccessHandler(this)::invoke, ProductsErrorReceiver(this)::invoke)
            .let(disposables::add)
    }

    /**
     * Adds a page of rows under the ones already shown.
     */
    fun appendProducts(products: List<ListItem2>) {
        productItems.addAll(products)
        productsLive.value = ArrayList(productItems)
        loadingMore = false
    }

    /**
     * Sends a retail-media beacon; blank beacons are skipped by the use case and failures are
     * only logged.
     */
    fun sendBeacon(beacon: String?) {
        beaconAnalyticsUseCase.execute(beacon.orEmpty())
            .subscribeOn(Rx3Schedulers.io())
            .subscribe({}, { error -> log.error(error.toString()) })
            .let(beaconDisposables::add)
    }

    private fun onFirstPageLoaded(data: PaginatedProductsData) {
        performanceMonitor.stopTrace("view_product_listing_first", "success_type")
        val pagination = data.pagination
        pageIndex = pagination.currentPage
        pageCount = pagination.totalPages
        searchResultCount = pagination.totalResults
        categoryFilter = SortAndFilterData(
            currentQuery,
            data.productSorts.map { ProductSort(it.code, it.name, it.selected) },
            data.filters,
            data.productQuickFilters,
            pagination.totalResults,
            isShowUnavailable
        )
        // A boosted list learns its product codes and query from the results.
        if (isShowUnavailable) {
            selectedProductCodes = data.productCodes
            currentQuery = data.searchQuery
        }
        // Null when no sort option is marked selected.
        sortKey = data.productSorts.firstOrNull { it.selected }?.code
        // The first row is the header with the layout switch and the sort and filter button, which
        // a promotion's listing leaves out.
        productItems = ArrayList(PrependHeaderMapper(promoCode).invoke(listOf(Header(showSortAndFilter = false))))
        appendProducts(data.products)
        if (isSearchMode || currentQuery == "promotions") {
            analyticsTracker.execute(SearchResultsShown(currentQuery, pagination.totalResults), null)
        }
        performanceMonitor.stopTrace("Displaying results of plain search", "success_type")
    }

    /**
     * Switches between the list and the grid layout.
     */
    override fun onPrimaryAction() {
        layoutType.value = if (layoutType.value == 1) 2 else 1
    }

    /**
     * Opens the sort and filter screen with the shown results' sorts and filters; nothing opens
     * before the first page is loaded.
     */
    override fun onSecondaryAction() {
        val filter = categoryFilter ?: return
        val request = SortAndFilterRequest(
            filter,
            categoryCode,
            initialQuery,
            currentQuery,
            sortKey,
            isShowUnavailable,
            selectedProductCodes
        )
        // The cache holds one request, always under id 1, and its insert refuses a second row: the
        // one that an earlier opening stored goes first.
        sortAndFilterCache.clear().andThen(sortAndFilterCache.saveRequest(request))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sortAndFilterNavigator::openItemDetail, ::handleError)
            .let(disposables::add)
    }

    /**
     * Lists the results again with the query and the sort that the sort and filter screen hands
     * back.
     */
    fun applySortAndFilter(result: SortAndFilterResult) {
        currentQuery = result.query
        sortKey = result.sortCode.takeIf { it.isNotEmpty() }
        loadProductList()
    }

    override fun onRetry() = loadProductList()

    override fun onCleared() {
        beaconDisposables.clear()
        super.onCleared()
    }

    override fun onImageClicked(banner: CriteoBannerImage) {
        OnClickBeaconHandler(this).invoke(banner)
    }

    /**
     * The listing shows one banner at a time, so moving through it asks for nothing.
     */
    override fun onPageSelected(position: Int) = Unit

    override fun onDotClicked(position: Int) = Unit

    /**
     * Ad banners are requested by the first-page handler, which this listing does not run yet, so
     * no banner link can be clicked here.
     */
    override fun onLinkClicked(link: String) = Unit
}
