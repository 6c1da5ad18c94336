/*
 * Reduces full user data to a Boolean by applying isTrue to its new-loyalty-member flag.
 * WelcomeFlowUseCase uses it as a mapping function.
 */
package onboarding

import be.dralera.feature.user.model.response.FullUserData
import app.misc.isTrue

object IsNewLoyaltyMemberMapper : (FullUserData) -> Boolean {
    override fun invoke(userInfo: FullUserData): Boolean {
        return userInfo.isNewLoyaltyMember.isTrue()
    }
}
