package app.loyalty.household

import app.loyalty13.HouseholdMembers
import io.reactivex.Single

/**
 * Orders the household for display: the current user first, the others in the server's order. A
 * household without the current user is returned as it is.
 */
class BuildCardParamsUseCase {

    operator fun invoke(members: HouseholdMembers): Single<HouseholdMembers> = Single.fromCallable {
        val index = members.householdMembers.indexOfFirst { it.currentUser }
        if (index <= 0) {
            members
        } else {
            val ordered = members.householdMembers.toMutableList()
            ordered.add(0, ordered.removeAt(index))
            members.copy(householdMembers = ordered)
        }
    }
}
