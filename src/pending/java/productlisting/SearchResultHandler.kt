/*
 * Consumes the first page of search or category results and writes it into ProductListingViewModel
 * state: pagination, sort and filter data, products, title and result count. It then sets up a
 * paging stream that loads further pages whenever scrollPositionSubject emits, but only if that
 * subject has no observers yet. It also sends analytics while hasPendingRefresh is false and
 * starts a promotions load whose handlers depend on whether the initial query is promotions. When
 * the products include CartProduct entries, it requests Gambit banners for the detected page type.
 * Every subscription is added to the view model's disposables.
 */
package productlisting

import lists.ListsViewModel

import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.model.dto.shop.search.SearchResultTotal
import be.dralera.feature.gambit.data.model.GambitBannerComponent
import be.dralera.feature.gambit.data.model.PageTypeEnum
import cartitems.CartProduct
import categories.getCategoryPath
import app.data2.RxFunctions
import gambit.GambitBannersRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import product.analytics2.ProductsListOpenedEvent
import misc.isNotBlank
import misc.resolveSource
import app.performance.trace.PerformanceTracer
import retry.RetryWhenHandler
import search.events.SearchResultsShown
import products.search.data.PaginatedProductsData
import model.sortfilter.SortAndFilterData

/**
 * Handles the loaded search results in the view model.
 */
internal class SearchResultHandler(private val viewModel: ProductListingViewModel) :
    (PaginatedProductsData?) -> Unit {

    /**
     * data must be non-null: the assertion below throws NullPointerException for null, but only
     * after the performance tracking has already run.
     */
    override fun invoke(data: PaginatedProductsData?) {
        viewModel.run {
            val performanceAction = "enter_action"
            // Both sides of the comparison are the same literal, so this always sets
            // isEnterActionTracked to true.
            isEnterActionTracked = performanceAction == "enter_action"
            PerformanceTracer.trackPerformance(
                analyticsTracker,
                "[PERF] UI post-render: PLP",
                "[PERF] Overall: PLP",
                performanceAction,
                PlpRenderTracked
            )
            data!!

            shouldReloadOnVisible = true
            performanceMonitor.stopTrace("view_product_listing_first", "success_type")
            // productItems is reset to a new empty list on each call, before this page's products
            // are appended below.
            productItems = ArrayList()
            totalPages = data.pagination.totalPages

            // The filter data uses currentQuery as it stands before the isShowUnavailable branch
            // below may overwrite it with data.searchQuery.
            categoryFilter = SortAndFilterData(
                currentQuery,
                data.productSorts,
                data.productFilters,
                data.productQuickFilters,
                data.pagination.totalResults,
                isShowUnavailable,
            )

            if (isShowUnavailable) {
                selectedProductCodes = data.productCodes
                currentQuery = data.searchQuery
            }
            // sortKey takes the code of the first sort flagged selected, or null when none is
            // selected or the list is empty.
            sortKey = data.productSorts.firstOrNull { it.selected }?.code
            appendProducts(products = data.products)

            // Search results show the total count in the title
            searchTermLive.value =
                if (isNotBlank(this.title) && initialQuery.isNotEmpty() && !isCategoryListing) {
                    // The formatted total is used only for a non-blank title, a non-empty initial
                    // query and a non-category listing; for example, a category page opened with a
                    // query keeps the plain title.
                    listingInteractor.titleFormatter.format(SearchResultTotal(data.pagination.totalResults, this.title))
                } else {
                    this.title
                }
            searchResultCount = data.pagination.totalResults

            performanceMonitor.stopTrace("Displaying results of plain search", "success_type")

            // The paging chain is built only while scrollPositionSubject has no observers, so
            // repeated deliveries do not stack subscriptions. Each scroll emission switches to a
            // new page load on the io scheduler, which cancels any unfinished earlier one. Errors
            // are retried through RetryWhenHandler, items rejected by NextPageFilter are dropped,
            // and results arrive on the main thread.
            if (!scrollPositionSubject.hasObservers()) {
                disposables.add(
                    scrollPositionSubject.observeOn(Schedulers.io())
                        .switchMapSingle(NextPageLoader(this@run))
                        .retryWhen(RetryWhenHandler(retryErrorHandler, null))
                        .filter(NextPageFilter)
                        .doOnError(NextPageErrorHandler(this@run))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            NextPageConsumer(this@run),
                            NextPageErrorConsumer(this@run)
                        )
                )
            }
            performanceMonitor.stopTrace("view_product_listing_first", "success_type")

            trackedCategories = data.categoryTree
            // apiCount is null when there is no category tree or the tree has no entry for
            // categoryCode.
            val apiCount = trackedCategories?.get(categoryCode)?.productsCount

            // The analytics events fire only while hasPendingRefresh is false; it is set to true
            // right after, so another call skips them while the flag stays true.
            if (!hasPendingRefresh) {
                // This check is case-sensitive, unlike the ignoreCase promotions check below; a
                // null searchResultCount is reported as 0.
                if (isPlpTracking || currentQuery == "promotions") {
                    analyticsTracker.execute(SearchResultsShown(currentQuery, searchResultCount ?: 0), null)
                }
                val categoryTree = trackedCategories?.let { TrackedCategoryTree(categoryCode, it) }
                analyticsTracker.execute(ProductsListOpenedEvent(categoryTree, apiCount), null)
            }
            hasPendingRefresh = true

            // The initial query is matched ignoring case, so Promotions also takes this branch;
            // both branches load promotions the same way but differ in filter, page converter and
            // consumers.
            if (initialQuery.equals("promotions", ignoreCase = true)) {
                disposables.add(
                    listingInteractor.loadPromotions()
                        .filter(PromotionsFunctionHolder)
                        .flatMapSingle(ProductsPageConverter(listingInteractor, data))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(PromotionsLoadHandler(this@run))
                        .subscribe(
                            FirstPageConsumer(this@run),
                            IgnoreErrorHandler
                        )
                )
            } else {
                // The category tree is rebuilt here and passed to the converter along with the
                // tracking flag, initial query and page data.
                val categoryTree = trackedCategories?.let { TrackedCategoryTree(categoryCode, it) }
                disposables.add(
                    listingInteractor.loadPromotions()
                        .filter(CartViewModel2)
                        .flatMapSingle(
                            ListsViewModel(
                                categoryTree, isPlpTracking, initialQuery, listingInteractor,
                                data
                            )
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(
                            OnTouchAdapter(this@run)
                        )
                        .subscribe(
                            TimeSlotInteractor(this@run),
                            RxFunctions
                        )
                )
            }

            // Banners
            val productsList = data.products
            // Banners are requested only when at least one loaded product is a CartProduct.
            val isCartPage = productsList.filterIsInstance<CartProduct>().isNotEmpty()
            val pageTitle = title
            val pageTitleId = trackedCategories
            val currentCategoryCode = categoryCode
            val queryString = initialQuery
            // This clear runs on every call, before the CartProduct check, so it happens even when
            // no new banners are requested.
            clearGambitBanners()

            if (isCartPage) {
                // path holds the category codes from getCategoryPath, or null when there is no
                // category tree.
                val path = pageTitleId?.let { TrackedCategoryTree(currentCategoryCode, it) }
                    ?.let { tree -> getCategoryPath(tree).map { category -> category.code } }

                // The checks are tried in order: promotions title, then non-empty category path,
                // then non-blank query. For example, a search with no category tree gives SEARCH,
                // and no match at all gives null.
                val pageType = when {
                    gambitInteractor.isPromotionsTitle(pageTitle) -> PageTypeEnum.PROMOTIONS
                    (path ?: emptyList()).isNotEmpty() -> PageTypeEnum.CATEGORY
                    isNotBlank(queryString) -> PageTypeEnum.SEARCH
                    else -> null
                }
                // With no page type, an already completed empty list is used, so the subscription
                // below is set up the same way in every case.
                val banners: Single<List<GambitBannerComponent>> = if (pageType == null) {
                    Single.just(emptyList())
                } else {
                    val bannerSource = gambitInteractor.bannerSource
                    // The page type at ordinal 1 requests banners without category path and query
                    if (pageType.ordinal == 1) {
                        (resolveSource(bannerSource) as Single<Any>)
                            .flatMap(GambitBannersRequest(gambitInteractor, pageType.value, null, null))
                    } else {
                        (resolveSource(bannerSource) as Single<Any>)
                            .flatMap(GambitBannersRequest(gambitInteractor, pageType.value, path, queryString))
                    }
                }
                // Banner lists are delivered to gambitBannersLiveData on the main thread, and
                // errors go to RxFunctions.
                disposables.add(
                    banners
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            BannerMessageItem(gambitBannersLiveData),
                            RxFunctions
                        )
                )
            }
        }
    }
}
