/*
 * Gson request body in which the @SerializedName keys, not the Kotlin property names, set the JSON
 * fields.
 */
package be.dralera.data.loyalty.entity.retrofit.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and has a default, so a caller can fill in only some values; the JSON
 * key for dateOfBirthDay is dateOfBirthDate and newsLetterTypes goes out as OPT_CODE.
 */
data class ValidateLoyaltyCardRequest(
  @SerializedName("cardId") val cardId: String? = "",
  @SerializedName("validationFields") val validationFields: List<String>? = emptyList(),
  @SerializedName("mobileTelCode") val mobileTelCode: String? = "",
  @SerializedName("mobileTel") val mobileTel: String? = "",
  @SerializedName("mobileValidation") val mobileValidation: Boolean? = false,
  @SerializedName("isNewUser") val isNewUser: Boolean? = false,
  @SerializedName("dateOfBirthDate") val dateOfBirthDay: String? = "",
  @SerializedName("dateOfBirthMonth") val dateOfBirthMonth: String? = "",
  @SerializedName("dateOfBirthYear") val dateOfBirthYear: String? = "",
  @SerializedName("houseNumberName") val houseNumberName: String? = "",
  @SerializedName("postcode") val postcode: String? = "",
  @SerializedName("email") val email: String? = "",
  @SerializedName("homeTelephone") val homeTelephone: String? = "",
  @SerializedName("OPT_CODE") val newsLetterTypes: List<String>? = emptyList()
)
