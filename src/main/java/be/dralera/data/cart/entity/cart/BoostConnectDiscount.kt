/*
 * Gson fills tier and boostConnectDiscount from JSON fields of those names; either may be null.
 */
package be.dralera.data.cart.entity.cart

import be.dralera.core.model.retrofit.response.payment.BasePrice
import com.google.gson.annotations.SerializedName

data class BoostConnectDiscount(
    @SerializedName("tier")
    val tier: Int?,
    @SerializedName("boostConnectDiscount")
    val boostConnectDiscount: BasePrice?
)
