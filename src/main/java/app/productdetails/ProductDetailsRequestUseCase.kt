/*
 * Fetches one product for a cart and turns it into the list of items for the details screen.
 * execute requests the product and hands it to CategoryDetailsMapper, which gathers category,
 * order-limit and toggle data and combines them. CartFetchErrorMapper then handles any failure.
 * The public dependencies are read by those mappers through this instance.
 */
package app.productdetails

import app.cart3.ServerErrorTranslator
import app.campaign.model.CampaignOffer
import app.categories2.CategoryTreeTracker
import app.callables2.ConfigurationRepository
import app.toggles.FeatureToggles
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.shop.product.ProductDetailsItem
import io.reactivex.Single
import product.repository.ProductDetailRepository
import javax.inject.Inject

class ProductDetailsRequestUseCase @Inject constructor(
    private val productRepository: ProductDetailRepository,
    val configurationRepository: ConfigurationRepository,
    val featureTogglesRepository: FeatureToggles,
    val productDetailsToDtoItemsMapper: ProductDetailsMapper,
    val getTrackedCategoryTreeUseCase: CategoryTreeTracker) :
    ServerErrorTranslator<Single<List<ProductDetailsItem>>, ProductDetailsRequestUseCase.Params>() {

    /**
     * Inputs for one request. Only cart and id are read here; the whole object also goes on
     * through CategoryDetailsMapper to the combiner.
     */
    data class Params(
        val cart: UserCart,
        val id: String,
        val isDigitalStickersProduct: Boolean,
        val campaignOffer: CampaignOffer?,
        val isInsideMissingProductsFlow:Boolean,
        val isOpenedFromCart:Boolean)

    override fun execute(params: Params): Single<List<ProductDetailsItem>> {
        val productRequest = productRepository.getProduct(
            params.cart, params.id)
        /**
         * onErrorResumeNext sits after flatMap, so it catches failures from both the product fetch
         * and the mapping.
         */
        return productRequest
            .flatMap { product -> CategoryDetailsMapper(this, params)(product) }
            .onErrorResumeNext { error: Throwable -> CartFetchErrorMapper(this)(error) }
    }
}
