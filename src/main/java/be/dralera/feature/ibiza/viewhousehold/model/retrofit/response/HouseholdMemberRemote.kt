package be.dralera.feature.ibiza.viewhousehold.model.retrofit.response

import com.google.gson.annotations.SerializedName

/**
 * One household member: the loyalty card number, the name, and whether this member is the signed-in
 * user and whether it is the household's main member.
 */
data class HouseholdMemberRemote(
    @SerializedName("cardNumber") val cardNumber: String,
    @SerializedName("currentUser") val currentUser: Boolean,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("mainMember") val mainMember: Boolean
)
