/*
 * Feeds a looping pager through Paging's PageKeyedDataSource, where each page key is an index into
 * productIds and LoopPageIndexer supplies the wrapped neighbouring keys. Every load goes through
 * loadPage, which joins cart, max order quantity and a feature flag, then maps the preloaded
 * productDetails or requests the product at the key. Loaded pages are cached in items so short
 * loops can be replayed without requests, and invalidate drops both pending loads and that cache.
 */
package holders.shared

import androidx.paging.PageKeyedDataSource
import io.reactivex.Single
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.shop.product.ProductDetailsItem
import be.dralera.my.R
import be.dralera.products.models.response.productdetails.ProductDetails
import app.address.error.AppException
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import tracking2.TrackingUtils
import app.campaign.model.CampaignOffer
import app.cart4.CartSource
import app.callables2.ConfigurationRepository
import app.categories2.CategoryTreeTracker
import app.navigation16.ErrorDialogPresenterImpl
import app.productdetails.ProductDetailsMapper
import app.productdetails.ProductDetailsRequestUseCase
import app.selection.SelectionStore
import app.toggles.FeatureToggles
import common.CommonUtils
import a9.LoyaltyErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProductDetailsDataSource(
    val productUseCase: ProductDetailsRequestUseCase,
    val productIds: List<String>,
    val featureTogglesRepository: FeatureToggles,
    val loopPageHandler: LoopPageIndexer,
    val initialPosition: Int,
    val onLoadStart: () -> Unit,
    val onLoadFinish: () -> Unit,
    val onError: (error: Throwable) -> Unit,
    val userCartHelper: CartSource,
    val productDetails: ProductDetails?,
    val productDetailsToDtoItemsMapper: ProductDetailsMapper,
    val configurationRepository: ConfigurationRepository,
    val onLoaded: (itemResponse: List<ProductDetailsItem>) -> Unit,
    val schedulers: LoyaltyErrorHandler,
    val navigator: ErrorDialogPresenterImpl,
    val cartSource: SelectionStore,
    val showPrices: Boolean,
    val pricingParams: CampaignOffer?,
    val isAuthenticated: Boolean,
    val isExtended: Boolean,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val getTrackedCategoryTreeUseCase: CategoryTreeTracker,
) : PageKeyedDataSource<Int, List<ProductDetailsItem>>() {

    /**
     * Holds in-flight loads so invalidate can dispose them before their callbacks add pages to a
     * cleared cache.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set by addPage once a loop of at most three pages is fully cached, after which loadAfter and
     * loadBefore answer from items.
     */
    private var endReached = false
    private val items = arrayListOf<List<ProductDetailsItem>>()
    /**
     * True until the first successful load, so the performance tracking below covers only the
     * first page.
     */
    private var isFirstLoad = true

    /**
     * The onLoaded parameter shadows the constructor's onLoaded, so the subscriber calls only the
     * per-page callback, and notifyLoadStart is true only from loadInitial.
     */
    private fun loadPage(
        position: Int,
        notifyLoadStart: Boolean,
        onLoaded: (List<ProductDetailsItem>) -> Unit,
    ) {
        val cart = userCartHelper.observeCart()
        // Falls back to "250" when the setting yields no value, so the zip still emits.
        val maxQuantity = configurationRepository.getSetting("product.maxorderquantity")
            .toSingle("250")
        val flag = featureTogglesRepository.massCyteRaTimerEnabled()

        val response = Single.zip(
            cart,
            maxQuantity,
            flag
        ) { userCart: UserCart, maxProductQuantity: String, flagB: Boolean ->
            Triple(
                userCart,
                maxProductQuantity,
                flagB
            )
        }.flatMap { (userCart, maxProductQuantity, flagB) ->
            val pd = productDetails
            // With preloaded productDetails the key is unused: the first category's code, or an
            // empty string if there is none, is looked up as a tracked tree and mapped.
            pd?.let { nonNullPd ->
                val cat = nonNullPd.categories?.firstOrNull()
                val categoryCode = cat?.code ?: ""
                getTrackedCategoryTreeUseCase.execute(categoryCode)
                    .map(TrackedCategoryMapper(this, maxProductQuantity, flagB))
            } ?: run {
                // A key outside productIds throws here, inside flatMap, so it reaches the error
                // path as an error.
                val id = productIds[position]

                // observeOptions must complete before the details request is subscribed, and an
                // error from it skips the request.
                cartSource.observeOptions().andThen(
                    productUseCase.execute(
                        ProductDetailsRequestUseCase.Params(
                            userCart,
                            id,
                            showPrices,
                            pricingParams,
                            isAuthenticated,
                            isExtended
                        )
                    )
                )
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { e ->
                if (e is AppException.CartNotFoundException) {
                    // A missing cart shows a dialog, waits for the amended cart and fails again
                    // with the same exception, which the retry below turns into a full
                    // resubscription.
                    navigator.showErrorMessage(R.string.application_cart_not_found_error_dialog_message)
                    userCartHelper.observeAmendedCart()
                        .subscribeOn(Schedulers.io())
                        .flatMap(ErrorResultFunction(e))
                } else {
                    Single.error(e)
                }
            }
            .toFlowable()
            .retry(Long.MAX_VALUE) {
                // Retries without practical limit only for cart-not-found errors; other errors
                // pass through.
                it is AppException.CartNotFoundException
            }
            .singleOrError()
            .doOnSubscribe {
                if (notifyLoadStart) {
                    onLoadStart()
                }

                TrackingUtils.run {
                    if (isFirstLoad) {
                        if ("enter_action" == "leave_action") {
                            isFirstLoad = false
                        }
                        trackActionSimple(
                            analyticsTracker,
                            "[PERF] HTTP: PDP",
                            "[PERF] Overall: PDP",
                            "enter_action"
                        )
                    }
                }
            }
            .doOnSuccess {
                // On the first success the HTTP and overall PDP timing ends and post-render timing
                // starts, and clearing isFirstLoad keeps later pages out of this.
                TrackingUtils.run {
                    if (isFirstLoad) {
                        if ("leave_action" == "leave_action") isFirstLoad = false
                        trackActionSimple(
                            analyticsTracker,
                            "[PERF] HTTP: PDP",
                            "[PERF] Overall: PDP",
                            "leave_action"
                        )
                        trackAction(
                            analyticsTracker,
                            "[PERF] UI post-render: PDP",
                            "[PERF] Overall: PDP",
                            "enter_action",
                            PdpPostRenderAction
                        )
                    }
                }
            }.let {
                // Passes the single to CommonUtils.retryWithErrorHandler with schedulers and the
                // same onError the subscriber uses.
                CommonUtils.retryWithErrorHandler(it, schedulers, onError)
            }
            .doOnEvent(BiConsumerAdapter { _, _ ->
                onLoadFinish()
            })
            .subscribe(
                {
                    // doOnEvent has already run onLoadFinish, on success and error alike, before
                    // either subscriber callback.
                    onLoaded(it)
                },
                {
                    onError(it)
                }
            )

        disposables.add(response)
    }

    private fun addPage(list: List<ProductDetailsItem>, atStart: Boolean) {
        // Pages are compared by list equality, so a page equal to a cached one is not stored
        // twice.
        if (items.contains(list)) {
            return
        }

        if (atStart) {
            items.add(0, list)
        } else {
            items.add(list)
        }

        // Short loops are kept entirely in memory once every page has been loaded.
        loopPageHandler.count.let { count ->
            endReached = count <= 3 && count == items.size
        }
    }

    override fun invalidate() {
        disposables.clear()
        items.clear()

        super.invalidate()
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, List<ProductDetailsItem>>,
    ) {
        // The page loaded is params.key itself, and with one product next is null, which ends
        // appending. This runs before the cache check, so an out-of-range key throws even when
        // cached.
        val nextValue = loopPageHandler.next(params.key)

        // With count 3 and pages 0, 1 and 2 cached, every later call returns all three pages at
        // once with the neighbouring key.
        if (endReached) {
            callback.onResult(items.toList(), nextValue)
            return
        }

        loadPage(params.key, false) {
            addPage(it, false)

            // Only the new page goes to Paging, even when addPage skipped it as a duplicate.
            callback.onResult(arrayListOf(it), nextValue)
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, List<ProductDetailsItem>>,
    ) {
        val previousValue = loopPageHandler.previous(params.key)

        if (endReached) {
            callback.onResult(items.toList(), previousValue)
            return
        }

        loadPage(params.key, false) {
            // Prepended so items keeps pager order when scrolling backwards.
            addPage(it, true)

            callback.onResult(arrayListOf(it), previousValue)
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, List<ProductDetailsItem>>,
    ) {
        if (endReached) {
            return
        }

        // With initialPosition 2 of five products, productIds[2] loads with previous key 1 and
        // next key 3.
        val nextValue = loopPageHandler.next(initialPosition)
        val previousValue = loopPageHandler.previous(initialPosition)

        loadPage(initialPosition, true) {
            addPage(it, false)

            callback.onResult(arrayListOf(it), previousValue, nextValue)
            // Here onLoaded is the constructor callback, so only the initial page reaches it.
            onLoaded(it)
        }
    }
}
