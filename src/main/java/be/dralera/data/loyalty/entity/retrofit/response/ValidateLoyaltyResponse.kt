/*
 * Carries the result of a loyalty validation call, decoded by Gson from JSON keys that match each
 * property name. Every field is nullable, so a key missing from the reply reads as null rather
 * than failing.
 */
package be.dralera.data.loyalty.entity.retrofit.response

import com.google.gson.annotations.SerializedName

data class ValidateLoyaltyResponse(
    @SerializedName("validationRequired")
    val validationRequired: Boolean?,
    @SerializedName("cardId")
    val cardId: String?,
    @SerializedName("validationFields")
    val validationFields: List<String>?,
    @SerializedName("mobileTelCode")
    val mobileTelCode: String?,
    @SerializedName("mobileTel")
    val mobileTel: String?,
    @SerializedName("mobileValidation")
    val mobileValidation: Boolean?,
    @SerializedName("isNewUser")
    val isNewUser: Boolean?,
    @SerializedName("newsLetterTypes")
    val newsLetterTypes: List<String>?,
    @SerializedName("isCustomerDataUpdated")
    val isCustomerDataUpdated: Boolean?
)
