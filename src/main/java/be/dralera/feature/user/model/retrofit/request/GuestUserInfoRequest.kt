/*
 * Guest user's details for a JSON request, where Gson writes each field under the key given in its
 * SerializedName.
 */
package be.dralera.feature.user.model.retrofit.request

import com.google.gson.annotations.SerializedName

/**
 * Only smsAlert and legalAge are non-null, and legalAge is true unless the caller passes false.
 */
data class GuestUserInfoRequest(
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
    @SerializedName("mobileNumberCode")
    val mobileNumberCode: String?,
    @SerializedName("customerType")
    val customerType: String?,
    @SerializedName("smsAlert")
    val smsAlert: Boolean,
    @SerializedName("legalAge")
    val legalAge: Boolean=true
)
