/*
 * For one ProductDetails, fetches the processor's product catalog and pairs it with those details
 * through ProductDetailsPairer. The result is a Single of details and catalog map, which
 * ProductDetailsUpdateHandler then consumes.
 */
package cart2

import be.dralera.products.models.response.productdetails.ProductDetails
import io.reactivex.Single
import app.cart.gift.ProductItem
import extensions.requireValue

class ProductDetailsMapper(
    private val processor: ProposePackageDataProcessor,
) : (ProductDetails) -> Single<Pair<ProductDetails, Map<String, ProductItem?>>> {
    override operator fun invoke(it: ProductDetails): Single<Pair<ProductDetails, Map<String, ProductItem?>>> {
        return processor.productCatalogUseCase.requireValue()
            .map(ProductDetailsPairer(it))
    }
}
