package selvivik

import app.cart.gift.CartProduct2
import app.analytics.mapper.TrackedProductFactory
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.products.models.response.productdetails.ProductDetails

/**
 * Turns the fetched details of an activated flash offer's first product into the product that the
 * activation event reports. The offer's own product entry is tracked with a quantity of 1; the
 * details only tell whether the product currently carries a promotion.
 */
class ProductTrackingMapper(
    private val offerProduct: CartProduct2,
    private val owner: CyteRaViewModel
) : (ProductDetails) -> TrackedProduct {

    override fun invoke(details: ProductDetails): TrackedProduct =
        owner.productToTrackedProductMapper.buildTrackedProduct(
            TrackedProductFactory.Params(
                product = offerProduct,
                quantityDelta = 1,
                hasOfferImage = !details.potentialPromotions.isNullOrEmpty()
            )
        )
}
