/*
 * Declares the common product fields that a response type exposes: availability, stock, price,
 * order limit, packaging sizes, categories and fees. Most are nullable, but the two package sizes
 * and isAvailableByCase are not.
 */
package be.dralera.products.models.response.product

import be.dralera.products.models.response.fees.MobileFee
import be.dralera.products.models.response.price.Price
import be.dralera.products.models.response.stock.Stock

interface MainDataProductResponse {
    val available: Boolean?
    val code: String?
    val stock: Stock?
    val price: Price?
    val maxOrderQuantity: Int?
    val littleLion: Boolean?
    val isLowPriceGuarantee: Boolean?
    val selectedPackageSize: Int
    val availablePackageSize: Int
    val categories: List<ProductCategory>?
    val isAvailableByCase: Boolean
    val mobileFees: List<MobileFee>?
    val productPackagingQuantity: Int?
}
