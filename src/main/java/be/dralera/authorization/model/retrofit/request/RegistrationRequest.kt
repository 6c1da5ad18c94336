/*
 * Gson body for a registration request with personal, contact, company and address details. Every
 * field has a default, so callers set only what applies.
 */
package be.dralera.authorization.model.retrofit.request

import app.data2.GsonExclude

import com.google.gson.annotations.SerializedName

/**
 * subscriptions is sent as "newsLetterTypes" and defaults to an empty list. The field: target puts
 * GsonExclude on isPrivacyPolicyAccepted's backing field, where Gson exclusion strategies can see
 * it.
 */
data class RegistrationRequest(
    @SerializedName("customerType")
    val customerType: String? = null,

    @SerializedName("titleCode")
    val titleCode: String? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("uid")
    val uid: String? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("mobileNumberCode")
    val mobileNumberCode: String? = null,

    @SerializedName("mobileNumber")
    val mobileNumber: String? = null,

    @SerializedName("newsLetterTypes")
    val subscriptions: List<String> = emptyList(),

    @field:GsonExclude
    val isPrivacyPolicyAccepted: Boolean = false,

    @SerializedName("vatNumber")
    val vatNumber: String? = null,

    @SerializedName("companyName")
    val companyName: String? = null,

    @SerializedName("address")
    val address: Address? = null
)
