/*
 * Gson model of the company details returned by a VAT number check. Every parameter has a default,
 * so a key missing from the JSON leaves its string null and isValid false.
 */
package be.dralera.feature.user.model.response.vatnumber

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "formattedAddress" fills address, and "valid" fills isValid.
 */
data class CompanyData(

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("countryCode")
    val countryCode: String? = null,

    @SerializedName("formattedAddress")
    val address: String? = null,

    @SerializedName("houseNumber")
    val houseNumber: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("street")
    val street: String? = null,

    @SerializedName("valid")
    val isValid: Boolean = false,

    @SerializedName("vatNumber")
    val vatNumber: String? = null,

    @SerializedName("zipCode")
    val zipCode: String? = null,
)
