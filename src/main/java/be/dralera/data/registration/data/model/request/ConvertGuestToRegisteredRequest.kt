/*
 * Request model for turning a guest into a registered customer, nesting an Address that in turn
 * nests a Country. SerializedName keys equal the property names, which fixes the JSON keys
 * independently of renames.
 */
package be.dralera.data.registration.data.model.request

import com.google.gson.annotations.SerializedName

data class ConvertGuestToRegisteredRequest(
    @SerializedName("uid") val uid: String,
    @SerializedName("password") val password: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("mobileNumber") val mobileNumber: String,
    @SerializedName("mobileNumberCode") val mobileNumberCode: String,
    @SerializedName("termsOfConditions") val termsOfConditions: Boolean,
    @SerializedName("customerType") val customerType: String,
    @SerializedName("titleCode") val titleCode: String,
    @SerializedName("vatNumber") val vatNumber: String? = null,
    @SerializedName("companyName") val companyName: String? = null,
    @SerializedName("address") val address: Address,
)
