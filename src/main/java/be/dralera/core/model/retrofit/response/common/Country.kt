package be.dralera.core.model.retrofit.response.common

import com.google.gson.annotations.SerializedName

/**
 * A country from the reference data or an address. The JSON key "isocode" becomes isoCode. The
 * structures are the patterns that phone numbers and post codes of this country must match.
 * Every field has a default, so a key missing from the response keeps that default.
 */
data class Country(
    @SerializedName("isocode")
    val isoCode: String? = null,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("phoneCode")
    val phoneCode: String? = null,
    @SerializedName("phoneNumberStructure")
    val phoneNumberStructure: String? = null,
    @SerializedName("homeNumberStructure")
    val homeNumberStructure: String? = null,
    @SerializedName("postCodeStructure")
    val postCodeStructure: String? = null,
    @SerializedName("active")
    val active: Boolean? = null,
    @SerializedName("allowedForRegistration")
    val allowedForRegistration: Boolean? = null,
)
