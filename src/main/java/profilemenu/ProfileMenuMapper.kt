/*
 * Maps a logged-in user's full data, paired with the subscription program flag, into the
 * ProfileMenuConfig that GetProfileMenuUseCase passes to the repository. It formats the name
 * through the use case's string provider and copies most flags straight from params.
 */
package profilemenu

import app.misc.isTrue
import be.dralera.feature.user.model.response.FullUserData
import be.dralera.feature.ibiza.profile.menu.R
import profile.ProfileMenuConfig

internal class ProfileMenuMapper(
    private val useCase: GetProfileMenuUseCase,
    private val params: ProfileMenuParams
) : (Pair<FullUserData, Boolean>) -> ProfileMenuConfig {

    override fun invoke(input: Pair<FullUserData, Boolean>): ProfileMenuConfig =
        with(input) {
            val userId = first.uid.orEmpty()

            val cardNumber = useCase.resources.getFormattedString(
                R.string.profile_menu_user_info_name_formatted,
                first.firstName.orEmpty(),
                first.lastName.orEmpty()
            )
            val isLoggedIn = params.isLoggedIn
            val isNewLoyaltyMember = first.isNewLoyaltyMember.isTrue()
            // If the user is a new loyalty member and logged in, the result is true even when
            // params say false. Otherwise the params value is kept.
            val isSelviVikBenefitAvailable =
                if (isNewLoyaltyMember && isLoggedIn) {
                    true
                } else {
                    params.isSelviVikBenefitAvailable
                }
            // The user counts as subscribed only when three things hold: they are logged in, the
            // user data's subscriber flag is true, and the subscription program setting (second)
            // is on. Any one false gives false.
            val isDeliverySubscriber =
                isLoggedIn && first.isDeliverySubscriber.isTrue() && second
            ProfileMenuConfig(
                email = userId,
                formattedName = cardNumber,
                isLoggedIn = params.isLoggedIn,
                isEmployee = params.isEmployee,
                isIbizaCustomer = isNewLoyaltyMember,
                isSelviVikBenefitAvailable = isSelviVikBenefitAvailable,
                isUserSubscribed = isDeliverySubscriber,
                wifiFeatureEnabled = params.wifiFeatureEnabled,
                drariVioEnabled = params.drariVioEnabled,
            )
        }
}
