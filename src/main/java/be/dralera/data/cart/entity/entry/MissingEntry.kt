/*
 * Gson reads a missing entry's available quantity, product and stock from JSON, and exposes them
 * through MissingEntryResponse.
 */
package be.dralera.data.cart.entity.entry

import be.dralera.data.cart.entity.product.MissingProduct
import be.dralera.products.models.response.stock.Stock
import com.google.gson.annotations.SerializedName

data class MissingEntry(
	@SerializedName("availableQuantity") override val availableQuantity: Int?,
	@SerializedName("product") val product: MissingProduct,
	@SerializedName("stock") override val stock: Stock?,
) : MissingEntryResponse {
	/**
	 * Read from the nested product on each access, so it has no JSON key of its own.
	 */
	override val productCode: String
		get() = product.code
}
