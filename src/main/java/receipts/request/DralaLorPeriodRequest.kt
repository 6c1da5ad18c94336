/*
 * Gson request body carrying a start and end date as strings.
 */
package receipts.request

import com.google.gson.annotations.SerializedName

data class DralaLorPeriodRequest(
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String
)
