/*
 * Turns the loyalty flag, the earn points config and the community flag into the earn points
 * banner Completable.
 */
package home2

import app.binding.combine.OptionalValue
import app.extensions.isTrue
import be.dralera.core.model.dto.earnpoints.EarnPointsActionConfig
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Completable

class EarnPointsFilter(
private val holder: HomeViewModel,
private val userData: FullUserData?
) : (Triple<Boolean?, OptionalValue<EarnPointsActionConfig>, Boolean>) -> Completable {

    override fun invoke(p0: Triple<Boolean?, OptionalValue<EarnPointsActionConfig>, Boolean>): Completable {
        val loyaltyFeature = p0.first
        val arg1 = p0.second
        val communityFeature = p0.third

        // When the community flag is false, no banner use case runs and kw0.g_2.d is returned.
        val complet2 = if (communityFeature) {
            val activity = arg1.value
            val a = activity?.isActive.isTrue()

            // The loyalty flag must be non-null once the community flag is true, or this throws
            // NullPointerException.
            val userDataBoolean: Int = if (loyaltyFeature!!) {
                // 1 only for a loyalty user whose isDiplaMember is false.
                if (userData?.isDiplaMember?.not().isTrue()) 1 else 0
            } else {
                0
            }
            // Points are passed only for an active config, and with loyalty on only for
            // non-members; for example loyalty on, an active config and a member give null points.
            val userDatabin = if (a && (userDataBoolean != 0 || !loyaltyFeature)) {
                arg1.value?.points
            } else {
                null
            }
            holder.earnPointsBannerUseCase.execute(
                EarnPointsBannerUseCase.ActivePointsParams(userData, loyaltyFeature, userDatabin)
            )
        } else {
            kw0.g_2.d
        }
        return complet2
    }
}
