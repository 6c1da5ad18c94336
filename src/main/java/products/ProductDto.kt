package products

import be.dralera.products.models.response.product.ShortProductInfo

/**
 * A product of a home carousel: its short info (code, prices, quantity limit) and the package size
 * the user picked on the row (0 when the product is not sold by package).
 */
data class ProductDto(
    val shortInfo: ShortProductInfo,
    override val mainData: ProductMainData,
    val selectedPackageSize: Int = 0
) : Product
