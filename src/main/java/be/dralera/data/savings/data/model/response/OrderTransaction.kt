/*
 * Gson model of the order transaction that SavingsLastOrderResponse holds in a nullable field.
 */
package be.dralera.data.savings.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * startDateTime stays an unparsed string, while posId and transactionId are read as JSON integers.
 */
data class OrderTransaction(
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("isVoidTransaction")
    val isVoidTransaction: Boolean,
    @SerializedName("posId")
    val posId: Int,
    @SerializedName("startDateTime")
    val startDateTime: String,
    @SerializedName("storeId")
    val storeId: String,
    @SerializedName("transactionId")
    val transactionId: Int
)
