/*
 * Gson model of one burnable voucher. Every field is nullable, so an absent key leaves the
 * property null. The points fields are Double, so fractional values from the server are kept.
 */
package be.dralera.data.offers.overview.data.model.response

import com.google.gson.annotations.SerializedName

data class VoucherDataResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("discountValue")
    val discountValue: Double?,
    @SerializedName("enoughPointsToBurn")
    val enoughPointsToBurn: Boolean?,
    @SerializedName("missingPointsToBurn")
    val missingPointsToBurn: Double?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("pointsToBurn")
    val pointsToBurn: Double?,
    @SerializedName("picture")
    val picture: String?,
)
