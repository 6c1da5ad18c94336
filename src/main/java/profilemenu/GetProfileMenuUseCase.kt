/*
 * Produces the profile menu items for the given params. For a logged-in user, the full user info
 * is paired with the subscription program setting and mapped through ProfileMenuMapper into a
 * ProfileMenuConfig. A guest gets a config built only from params and constants. Either config
 * then goes to ProfileMenuRepository.getProfileMenu, which yields the item list.
 */
package profilemenu

import io.reactivex.Single
import app.checkout2.UseCase
import app.account.UserRepository
import profile.ProfileMenuConfig
import profile.repository.ProfileMenuRepository
import app.callables2.ConfigurationRepository
import app.platform.StringProvider
import io.reactivex.rxkotlin.zipWith
import listitem.ListItem2 as ListItem

internal class GetProfileMenuUseCase(
    private val profileMenuRepository: ProfileMenuRepository,
    private val subscriptionSource: UserRepository,
    val resources: StringProvider,
    private val remoteConfig: ConfigurationRepository
) : UseCase<Single<List<ListItem>>, ProfileMenuParams> {

    override fun execute(params: ProfileMenuParams): Single<List<ListItem>> {
        val userInfo = if (params.isLoggedIn) {
            // zipWith waits for both sources, and an error from either fails the whole Single. The
            // setting is true only for "true" in any case. It is false when no value is emitted.
            subscriptionSource.getFullUserInfo()
                .zipWith(
                    remoteConfig
                        .getSetting("feature.subscription.program.enabled")
                        .map(StringIdentityFormatter)
                        .toSingle(false)
                )
                .map(ProfileMenuMapper(this, params))
        } else {
            val isSelviVikBenefitAvailable = params.isSelviVikBenefitAvailable
            val wifiFeatureEnabled = params.wifiFeatureEnabled
            // In the guest config only the benefit and wifi flags come from params. Every other
            // argument is a constant.
            Single.just(
                ProfileMenuConfig(
                    "",
                    "",
                    false,
                    false,
                    false,
                    false,
                    isSelviVikBenefitAvailable,
                    false,
                    wifiFeatureEnabled,
                    false
                )
            )
        }
        return userInfo.flatMap(profileMenuRepository::getProfileMenu)
    }
}
