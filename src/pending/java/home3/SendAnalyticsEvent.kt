/*
 * Tracks a plus-card click debug event built from the user's loyalty profile, the new-member flag
 * and two nullable booleans.
 */
package home3

import account.FullUserInfo
import app.clickevents.PlusCardClickDebugEvent
import app.functions.Function1
import app.misc.MiscUtils

class SendAnalyticsEvent(private val viewModel: HomeViewModel) : Function1<Triple<FullUserInfo, Boolean?, Boolean?>, Unit> {
    override fun invoke(t: Triple<FullUserInfo, Boolean?, Boolean?>) {
        // A null profile is sent as empty, isNewLoyaltyMember goes through MiscUtils.isTrue, and
        // the second track argument is null.
        viewModel.analyticsTracker.track(PlusCardClickDebugEvent(t.first.ibizaLoyaltyProfile.orEmpty(), MiscUtils.isTrue(t.first.isNewLoyaltyMember), t.second, t.third), null)
    }
}
