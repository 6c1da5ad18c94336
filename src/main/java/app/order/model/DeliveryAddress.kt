/*
 * Gson model of an address, where the JSON key addressNickName fills addressNickname.
 */
package app.order.model

import com.google.gson.annotations.SerializedName

data class DeliveryAddress(
    @SerializedName("addressNickName")
    var addressNickname: String?,

    @SerializedName("formattedAddress")
    var formattedAddress: String,
)
