package app.productdetails

import be.dralera.core.model.reference.Currency
import be.dralera.core.model.dto.shop.product.ProductDetailsHeader

/**
 * The product the user chose to add to a list, with the currency its price is shown in.
 */
data class ProductForAddition(
    val productDetails: ProductDetailsHeader,
    val currency: Currency
)
