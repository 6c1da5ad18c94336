/*
 * Carries the results of a 3-D Secure step to the server as the authorization request body.
 */
package be.dralera.feature.checkout.melnolio.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers set only the values their flow produced.
 */
data class Authorize3dsRequest(

    @SerializedName("pares")
    val pares: String? = null,

    @SerializedName("md")
    val md: String? = null,

    @SerializedName("redirectResult")
    val redirectResult: String? = null,

    @SerializedName("fingerprintResult")
    val fingerprintResult: String? = null,

    @SerializedName("challengeResult")
    val challengeResult: String? = null,

    @SerializedName("placeOrder")
    val placeOrder: Boolean? = null
)
