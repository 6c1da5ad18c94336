/*
 * Holds one online payment card as parsed by Gson from JSON. Every property is nullable and
 * defaults to null, so Kotlin generates a no-argument constructor and any key missing from the
 * JSON stays null.
 */
package be.dralera.feature.payment.model.response

import com.google.gson.annotations.SerializedName

/**
 * The three Boolean flags (defaultPaymentInfo, savePayment and saved) are separate nullable
 * values, so an absent flag reads as null rather than false. The card type is nested as
 * CardTypeData.
 */
data class OnlinePaymentMethod(
    @SerializedName("accountHolderName")
    val accountHolderName: String? = null,

    @SerializedName("cardEncryptedJson")
    val cardEncryptedJson: String? = null,

    @SerializedName("cardNumber")
    val cardNumber: String? = null,

    @SerializedName("cardType")
    val cardType: CardTypeData? = null,

    @SerializedName("defaultPaymentInfo")
    val defaultPaymentInfo: Boolean? = null,

    @SerializedName("expiryMonth")
    val expiryMonth: String? = null,

    @SerializedName("expiryYear")
    val expiryYear: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("recurringDetailReference")
    val recurringDetailReference: String? = null,

    @SerializedName("savePayment")
    val savePayment: Boolean? = null,

    @SerializedName("saved")
    val saved: Boolean? = null,

    @SerializedName("code")
    val code: String? = null
)
