/*
 * Models one order entry as Gson decodes it: product, quantity, total price, entry number, gift
 * flags, alternate entries and entry type, all nullable.
 */
package be.dralera.core.model.retrofit.response

import be.dralera.core.model.retrofit.response.payment.BasePrice
import be.dralera.products.models.response.product.OrderProductResponse
import com.google.gson.annotations.SerializedName

/**
 * alternateOrderEntries has no default, so there is no no-argument constructor; Gson then skips
 * these defaults, leaving absent keys, including both flags, null.
 */
data class EntriesItem(
    @SerializedName("product")
    val product: OrderProductResponse? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("totalPrice")
    val totalPrice: BasePrice? = null,
    @SerializedName("entryNumber")
    val entryNumber: String? = null,
    @SerializedName("giveAway")
    val giveAway: Boolean? = false,
    @SerializedName("deliverySubscriptionFreeGift")
    val deliverySubscriptionFreeGift: Boolean? = false,
    @SerializedName("alternateOrderEntries")
    val alternateOrderEntries: List<AlternateOrderEntries>?,
    @SerializedName("orderEntryType")
    val orderEntryType: String? = null
)
