package be.dralera.feature.ibiza.viewhousehold.model.retrofit.response

import com.google.gson.annotations.SerializedName

/**
 * The household as the backend returns it: its members, in the server's order.
 */
data class HouseholdMembersRemote(
    @SerializedName("householdMembers") val householdMemberRemotes: List<HouseholdMemberRemote> = emptyList()
)
