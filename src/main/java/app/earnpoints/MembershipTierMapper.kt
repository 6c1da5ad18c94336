package app.earnpoints

import app.binding.combine.OptionalValue
import be.dralera.feature.user.model.response.FullUserData
import app.misc.MiscUtils

// Pairs the user data with 3 for Dipla members and 2 for everyone else
internal object MembershipTierMapper : (OptionalValue<FullUserData>) -> Pair<Int, FullUserData?> {
    override fun invoke(userData: OptionalValue<FullUserData>): Pair<Int, FullUserData?> {
        val data = userData.value
        // A null value, as after a failed user data load, counts as a non-member and gets 2.
        return if(MiscUtils.isTrue(data?.isDiplaMember)){
            3 to data
        }else {
            2 to data
        }
    }
}
