/*
 * Builds a fresh ProductDetailsDataSource each time paging asks for one, handing it whatever
 * configuration is stored in this factory's mutable fields at that moment. Callers must assign
 * productIds, the lateinit callbacks and handlers, and both notNull flags before create runs, or
 * reading them throws. Because values are read at creation, changing a field affects only data
 * sources created afterwards, such as after an invalidation.
 */
package holders.shared

import androidx.paging.DataSource
import be.dralera.core.model.dto.shop.product.ProductDetailsItem
import be.dralera.products.models.response.productdetails.ProductDetails
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.callables2.ConfigurationRepository
import app.campaign.model.CampaignOffer
import app.cart4.CartSource
import app.categories2.CategoryTreeTracker
import a9.LoyaltyErrorHandler
import app.navigation16.ErrorDialogPresenterImpl
import app.productdetails.ProductDetailsMapper
import app.productdetails.ProductDetailsRequestUseCase
import app.selection.SelectionStore
import app.toggles.FeatureToggles
import javax.inject.Inject
import kotlin.properties.Delegates

class ProductDetailsDataSourceFactory @Inject constructor(
    private val loopPageHandler: LoopPageIndexer,
    private val productUseCase: ProductDetailsRequestUseCase,
    private val featureTogglesRepository: FeatureToggles,
    private val userCartHelper: CartSource,
    private val productDetailsToDtoItemsMapper: ProductDetailsMapper,
    private val configurationRepository: ConfigurationRepository,
    private val navigator: ErrorDialogPresenterImpl,
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    private val getTrackedCategoryTreeUseCase: CategoryTreeTracker
) : DataSource.Factory<Int, List<ProductDetailsItem>>() {

    /**
     * Passed into each new data source together with campaignOfferState; changing it does not
     * reach a source that already exists.
     */
    var isPaging = false
    var campaignOfferState: CampaignOffer? = null

    lateinit var productIds: List<String>

    lateinit var onShowProgress: () -> Unit
    lateinit var onDismissProgress: () -> Unit
    lateinit var onError: (Throwable) -> Unit
    lateinit var initialProduct: (List<ProductDetailsItem>) -> Unit
    lateinit var retryErrorHandler: LoyaltyErrorHandler
    lateinit var timeSlotDeliveryTypeStateHandler: SelectionStore

    var productDetails: ProductDetails? = null
    /**
     * The default of -1 is passed through unchanged when no position is assigned.
     */
    var initialPosition: Int = -1
    var isInsideMissingProductsFlow: Boolean by Delegates.notNull()
    var isOpenedFromCart: Boolean by Delegates.notNull()

    override fun create(): DataSource<Int, List<ProductDetailsItem>> {
        // The shared page indexer is resized to the current product count on every create, so with
        // three ids it is set to 3 before the new data source uses it.
        loopPageHandler.count = productIds.size
        return ProductDetailsDataSource(
            productUseCase,
            productIds,
            featureTogglesRepository,
            loopPageHandler,
            initialPosition,
            onShowProgress,
            onDismissProgress,
            onError,
            userCartHelper,
            productDetails,
            productDetailsToDtoItemsMapper,
            configurationRepository,
            initialProduct,
            retryErrorHandler,
            navigator,
            timeSlotDeliveryTypeStateHandler,
            isPaging,
            campaignOfferState,
            isInsideMissingProductsFlow,
            isOpenedFromCart,
            analyticsTracker,
            getTrackedCategoryTreeUseCase
        )
    }
}
