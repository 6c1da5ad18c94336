/*
 * Converts a product main-data response into a ShortProductInfo. It clamps the order quantity,
 * defaults missing values and normalises package sizes, and it takes the tracked category and
 * warranty text from the two injected mappers.
 */
package app.cart.mapper

import app.misc.isTrue
import product3.isUnavailable
import app.product.mapper.TrackedCategoryMapper
import utils.StringUtils
import be.dralera.products.models.response.product.MainDataProductResponse
import be.dralera.products.models.response.product.ShortProductInfo
import javax.inject.Inject

class MainDataToShortProductInfoMapper @Inject constructor(
    private val categoryMapper: TrackedCategoryMapper,
    private val productWarrantyDescriptionMapper: WarrantyDescriptionMapper
) {

    fun toShortProductInfo(maxQuantity: String, response: MainDataProductResponse): ShortProductInfo = response.run {
        // maxQuantity is the smaller of the parsed string (250 by default) and maxOrderQuantity
        // (250 when null), so "12" with a limit of 10 gives 10. A selected size of 0 or less
        // becomes 1. An available size of 0 falls back to the raw selected size when that is above
        // 1. The tracked category comes from the first category and categoryName from the last.
        ShortProductInfo(
            code = code.orEmpty(),
            maxQuantity = minOf(StringUtils.toIntOrDefault(250, maxQuantity), maxOrderQuantity ?: 250),
            selectedPackageSize = selectedPackageSize.takeIf { it > 0 } ?: 1,
            availablePackageSize = if (selectedPackageSize > 1 && availablePackageSize == 0) selectedPackageSize else availablePackageSize,
            isAvailableByCase = isAvailableByCase,
            price = price?.value ?: 0.0,
            isAvailable = !isUnavailable(),
            analyticsTrackedCategory = categories?.firstOrNull()?.let(categoryMapper::toTrackedCategory),
            isLowPriceGuarantee = isLowPriceGuarantee.isTrue(),
            littleLion = littleLion.isTrue(),
            discountedUnitPrice = price?.discountedPrice,
            categoryName = categories?.lastOrNull()?.name,
            warrantyTax = productWarrantyDescriptionMapper.map(this),
        )
    }
}
