package app.loyalty13

import listitem.ListItem2

/**
 * Keeps ready-made list rows and the member list side by side; neither is derived here.
 */
data class HouseholdMembers(
    val manageLoyaltyData: List<ListItem2>,
    val householdMembers: List<HouseholdMember>,
    // When set, the member list offers no remove action on any member.
    val removeCtaHidden: Boolean = false
) {
    fun hideRemoveCta(): HouseholdMembers = copy(removeCtaHidden = true)
}
