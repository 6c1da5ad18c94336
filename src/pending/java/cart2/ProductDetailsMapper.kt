package cart2

import be.dralera.products.models.response.productdetails.ProductDetails
import io.reactivex.Single
import usecase.requireValue

class ProductDetailsMapper(
    private val processor: ProposePackageDataProcessor,
) : (ProductDetails) -> Single<Pair<ProductDetails, Map<String, Promotion>>> {
    /**
     * Waits for the catalog value first, then builds the details-and-promotions pair from it.
     */
    override operator fun invoke(it: ProductDetails): Single<Pair<ProductDetails, Map<String, Promotion>>> {
        return processor.productCatalogUseCase.requireValue()
            .map(ProductDetailsPairer(it))
    }
}
