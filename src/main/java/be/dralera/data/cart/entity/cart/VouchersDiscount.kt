/*
 * Gson-mapped holder for a voucher discount's formatted value, which may be null.
 */
package be.dralera.data.cart.entity.cart

import com.google.gson.annotations.SerializedName

data class VouchersDiscount(
	@SerializedName("formattedValue")
	val formattedValue: String?
)
