/*
 * Decides whether a login flag and user data pair needs more work. Only a true flag with user data
 * marked as a member chains the owner's login check into a login preference mapping.
 */
package home2

import app.binding.combine.OptionalValue
import app.misc.MiscUtils
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Completable

class DiplaMemberCheckFunction(
    private val owner: HomeViewModel
) : (Pair<Boolean, OptionalValue<FullUserData>>) -> Completable {

    override fun invoke(pair: Pair<Boolean, OptionalValue<FullUserData>>): Completable {
        val (isDiplaLogin, optionalFullUserData) = pair
        return if (isDiplaLogin && MiscUtils.isTrue(optionalFullUserData.value?.isDiplaMember)) {
            val value = optionalFullUserData.value
            owner.isLoggedIn()
                .flatMapCompletable(LoginPreferenceMapper(owner, value)::invoke)
        } else {
            // Any other case completes at once and does no work.
            Completable.complete()
        }
    }
}
