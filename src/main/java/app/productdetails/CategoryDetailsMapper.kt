/*
 * Loads three extra inputs for a fetched product at once, then passes them with the product to
 * ProductDetailsCombiner, which builds the list of detail items.
 */
package app.productdetails

import be.dralera.core.model.dto.shop.product.ProductDetailsItem
import be.dralera.products.models.response.productdetails.ProductDetails
import be.dralera.core.data.analytics.TrackedCategoryTree
import io.reactivex.Single

internal class CategoryDetailsMapper(
    private val productDetailsRequestUseCase: ProductDetailsRequestUseCase,
    private val params: ProductDetailsRequestUseCase.Params
) : (ProductDetails) -> Single<List<ProductDetailsItem>> {
    /**
     * Single.zip waits for all three sources and fails if any one fails. A product with no
     * categories requests an empty category code. A missing max order quantity setting becomes
     * "250", because toSingle gives that value when the lookup ends empty.
     */
    override fun invoke(productDetails: ProductDetails): Single<List<ProductDetailsItem>> =
        Single.zip(
            productDetailsRequestUseCase.getTrackedCategoryTreeUseCase.execute(
                productDetails.categories?.firstOrNull()?.code ?: ""
            ),
            productDetailsRequestUseCase.configurationRepository.getSetting("product.maxorderquantity")
                .toSingle("250"),
            productDetailsRequestUseCase.featureTogglesRepository.massCyteRaTimerEnabled(),
            ProductDetailsCombiner<TrackedCategoryTree, String, Boolean, List<ProductDetailsItem>>(params, productDetailsRequestUseCase, productDetails)
        )
}
