/*
 * Chooses between the provider's completable and an immediate completion, based on the user's
 * loyalty flag.
 */
package home2

import app.misc.MiscUtils
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Completable

class NewLoyaltyMemberSelector constructor(val fallbackProvider: () -> Completable) : (FullUserData) -> Completable {
    override fun invoke(userData: FullUserData): Completable {
        // MiscUtils.isTrue decides the branch. Any result other than true completes without side
        // effects.
        return if (MiscUtils.isTrue(userData.isNewLoyaltyMember)) {
            // The provider is invoked here, so its completable is built only on this branch.
            fallbackProvider()
        } else {
            Completable.complete()
        }
    }
}
