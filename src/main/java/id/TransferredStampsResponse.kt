/*
 * Gson maps a stamp-transfer reply into a nullable transfers list and nullable stamp total.
 */
package id

import com.google.gson.annotations.SerializedName

/**
 * Transfers are typed Any, so callers must cast each element themselves.
 */
data class TransferredStampsResponse(
    @SerializedName("transfers")
    val transfers: List<Any>?,

    @SerializedName("totalStamps")
    val totalStamps: Int?
)
