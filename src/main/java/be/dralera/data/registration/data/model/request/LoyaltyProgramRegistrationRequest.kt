/*
 * Body of createLoyaltyProgramUser, serialized by Gson; the type property is sent under the JSON
 * key customerType.
 */
package be.dralera.data.registration.data.model.request

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramRegistrationRequest(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("customerType")
    val type: String
)
