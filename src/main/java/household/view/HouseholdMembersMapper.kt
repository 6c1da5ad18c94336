/*
 * Turns a remote household response, the user's data and two flags into a HouseholdMembers value
 * that holds a list of action rows and a list of members. map always puts the request row first.
 * It adds the link row only while point transfer is still offered. Each remote member is copied
 * field by field.
 */
package household.view

import app.loyalty13.HouseholdMember
import app.loyalty13.HouseholdMembers
import app.loyalty13.ItemManageLoyaltyCard
import app.misc.isTrue
import app.platform.StringProvider
import be.dralera.feature.ibiza.viewhousehold.R
import be.dralera.feature.ibiza.viewhousehold.model.retrofit.response.HouseholdMembersRemote
import be.dralera.feature.user.model.response.FullUserData
import mapping.Mapper
import javax.inject.Inject

internal class HouseholdMembersMapper @Inject constructor(private val stringRepository: StringProvider) : Mapper<HouseholdMembersMapper.Params, HouseholdMembers> {

    override fun map(params: Params) = HouseholdMembers(mutableListOf<ItemManageLoyaltyCard>().apply {
        add(params.inviteToHousehold())
        // The link row is added only when transferPoints is false. That needs
        // isTrue(isPointsTransferred) to be false and pointsTransferEnable to be true. Example:
        // false and true give false || false = false, so the row is added. Either true and true,
        // or false and false, skips it.
        if (!transferPoints(params.userData.isPointsTransferred, params.pointsTransferEnable)) {
            add(params.transferPoints())
        }
    }, params.houseMember.houseMembers())

    /**
     * The order of members follows householdMemberRemotes, and no member is filtered out.
     */
    private fun HouseholdMembersRemote.houseMembers() = householdMemberRemotes.map {
        HouseholdMember(
            cardNumber = it.cardNumber,
            currentUser = it.currentUser,
            firstName = it.firstName,
            lastName = it.lastName,
            mainMember = it.mainMember
        )
    }

    private fun Params.inviteToHousehold() = ItemManageLoyaltyCard(
        rowId = "request",
        message = stringRepository.run {
            // The flag picks only the message text. The rowId stays "request" in both cases, and
            // the same flag is copied onto the row.
            when (isReplaceEnabled) {
                true -> getString(R.string.household_link_new_physical_card)
                else -> getString(R.string.household_request_card)
            }
        },
        isReplaceEnabled = isReplaceEnabled
    )

    private fun Params.transferPoints() = ItemManageLoyaltyCard(
        rowId = "link",
        message = stringRepository.getString(R.string.my_household_link_old_card_title),
        isReplaceEnabled = false
    )

    private fun transferPoints(isPointsTransferred: Boolean?, isPointsTransferEnabled: Boolean) = isTrue(isPointsTransferred) || !isPointsTransferEnabled

    data class Params(
        val houseMember: HouseholdMembersRemote,
        val userData: FullUserData,
        val pointsTransferEnable: Boolean,
        val isReplaceEnabled: Boolean
    )
}
