/*
 * Request body that Gson writes as a JSON object with one qrData string.
 */
package be.dralera.feature.ibiza.empties.data.network.retrofit.request

import com.google.gson.annotations.SerializedName

data class QrDataRequest(
    @SerializedName("qrData")
    val qrData: String,
)
