/*
 * Amount parsed by Gson from the currency and value keys; toString prints it as Amount.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class Amount2(
    @SerializedName("currency")
    private var currency: String = "",

    @SerializedName("value")
    private var value: Long = 0
) {
    override fun toString(): String = "Amount(currency=$currency, value=$value)"
}
