package app.loyalty

import app.misc.isTrue
import account.FullUserInfo

// Maps the user info to type 3 for Dipla members, otherwise to type 2.
object UserTierMapper : (FullUserInfo) -> Pair<Int, FullUserInfo> {
    override fun invoke(it: FullUserInfo): Pair<Int, FullUserInfo> =
        if (it.isDiplaMember.isTrue()) 3 to it
        else 2 to it
}
