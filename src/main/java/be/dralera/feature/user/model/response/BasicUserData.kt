/*
 * Holds a user's profile as read from JSON by Gson, with each property bound to the key named in
 * its @SerializedName. Every property is nullable, so a key the payload leaves out comes through
 * as null and callers must check before use. Currency and language are read as nested objects of
 * the shared Currency and Language types.
 */
package be.dralera.feature.user.model.response

import be.dralera.core.model.retrofit.response.common.Currency
import be.dralera.core.model.retrofit.response.common.Language

import com.google.gson.annotations.SerializedName

data class BasicUserData(
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("currency")
    val currency: Currency?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("language")
    val language: Language?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("titleCode")
    val titleCode: String?,
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("customerType")
    val customerType: String?,
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
    @SerializedName("mobileNumberCode")
    val mobileNumberCode: String?,
    @SerializedName("vatNumber")
    val vatNumber: String?,
    @SerializedName("companyName")
    val companyName: String?,
    @SerializedName("loyaltyCardId")
    val loyaltyCardId: String?,
    @SerializedName("smsAlert")
    val smsAlert: Boolean?
)
