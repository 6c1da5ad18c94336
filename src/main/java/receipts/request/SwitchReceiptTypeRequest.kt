/*
 * Gson request body with one string, serialized under "code".
 */
package receipts.request

import com.google.gson.annotations.SerializedName

data class SwitchReceiptTypeRequest(
    @SerializedName("code") val code: String
)
