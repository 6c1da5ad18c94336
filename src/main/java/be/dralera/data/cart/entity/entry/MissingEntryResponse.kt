package be.dralera.data.cart.entity.entry

import be.dralera.products.models.response.stock.Stock

/**
 * A cart entry that could not be delivered in full: the product it names, how many are still
 * available and the product's stock.
 */
interface MissingEntryResponse {
    val productCode: String
    val availableQuantity: Int?
    val stock: Stock?
}
