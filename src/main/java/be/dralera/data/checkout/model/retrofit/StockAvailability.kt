/*
 * Gson model of a stock check reply that lists unavailable or partly stocked cart entries.
 */
package be.dralera.data.checkout.model.retrofit

import be.dralera.data.cart.entity.entry.Entry
import com.google.gson.annotations.SerializedName

data class StockAvailability(
    @SerializedName("unavailableAndPartiallyInStockEntries")
    val unavailableEntries: List<Entry>?
)
