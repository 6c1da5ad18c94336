/*
 * Base payment field serialized by Gson as a caller-given key plus a constant "text" type.
 */
package app.payment

import com.google.gson.annotations.SerializedName

abstract class PaymentField(
    @SerializedName("key") private val key: String
) {
    @SerializedName("type") private val type: String = "text"
}
