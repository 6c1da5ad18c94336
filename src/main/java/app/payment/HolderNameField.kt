/*
 * Holder-name payment field that also serializes an "optional" flag fixed at true.
 */
package app.payment

import com.google.gson.annotations.SerializedName

class HolderNameField : PaymentField(key = "holderName") {

    @SerializedName("optional") private val optional: Boolean = true
}
