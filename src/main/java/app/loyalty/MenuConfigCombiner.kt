/*
 * Builds the More menu config once Single.zip in MoreMenuUseCase has both the user data and the
 * employee flag, and adds the login argument and toggle state given at construction.
 */
package app.loyalty

import app.misc.isTrue
import be.dralera.core.model.dto.menu.more.MenuMoreConfig
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.functions.BiFunction

class MenuConfigCombiner(
    private val isLoggedIn: Boolean,
    private val stateData: MoreMenuUseCase.CombinedStateData,
) : BiFunction<FullUserData, Boolean, MenuMoreConfig> {

    override fun apply(
        user: FullUserData,
        isEmployee: Boolean,
    ): MenuMoreConfig {
        // Arguments are matched to the MenuMoreConfig constructor by position only, so swapping
        // two Booleans still compiles.
        return MenuMoreConfig(
            false,
            isLoggedIn,
            stateData.isLoggedIn,
            user.isNewLoyaltyMember.isTrue(),
            isEmployee,
            stateData.isEarnAndBurnEnabled,
            stateData.isSavingsToggleEnabled,
            user.isDiplaMember.isTrue(),
            stateData.isDigitalWalletEnabled,
            user
        )
    }
}
