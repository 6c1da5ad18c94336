package app.loyalty

import app.account.UserRepository
import app.checkout2.UseCase
import app.menu.MenuProvider
import app.toggles.FeatureToggles
import app.usecase.invoke
import be.dralera.core.model.dto.menu.more.MenuMoreConfig
import be.dralera.my.R
import domain.auth.GuestStatusUseCase
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import javax.inject.Inject
import listitem.ListItem2
import resources.BooleanReader

/**
 * Domain use case responsible for combining multiple data sources into a comprehensive
 * "More Menu" configuration. It aggregates authentication state, feature flags,
 * and user personal data into a single [MenuMoreConfig] object.
 */
class MoreMenuUseCase @Inject constructor(
    private val moreMenuRepository: MenuProvider,
    private val userInfoRepository: UserRepository,
    private val checkLoginStateUseCase: GuestStatusUseCase,
    private val featureSwitcherRepository: BooleanReader,
    private val featureTogglesRepository: FeatureToggles
) : UseCase<Single<List<ListItem2>>, Boolean> {

    /**
     * The isLoggedIn parameter is the caller's flag. The zip lambda shadows it, but the config
     * builders below read this parameter, not the fetched login state.
     */
    override fun execute(isLoggedIn: Boolean): Single<List<ListItem2>> {

        // Combine the login state with the related feature toggles
        val stateSourceLoggedIn = checkLoginStateUseCase()
        // All four sources must succeed. An error from any one of them fails the whole menu load.
        val stateSourceToggles = Single.zip(
            stateSourceLoggedIn,
            featureTogglesRepository.earnBurnHubActive(),
            featureTogglesRepository.savingsOverviewEnabled(),
            featureTogglesRepository.loyaltyWalletHistoryEnabled()
        ) { isLoggedIn, isEarnAndBurnActive, isSavingsEnabled, isDigitalWalletEnabled ->
            CombinedStateData(isLoggedIn, isEarnAndBurnActive, isSavingsEnabled, isDigitalWalletEnabled)
        }

        // Logged in: load the user data and the employee flag; otherwise build the config from the toggles only
        val actionValue: Function<CombinedStateData, SingleSource<MenuMoreConfig>> = Function { data: CombinedStateData ->
            if (!data.isLoggedIn)
                // When logged out, the caller's flag goes second, every user-specific field is
                // false and only the toggles are carried over. The employee flag is fetched only
                // when can_fetch_employee_flag is true.
                Single.just(
                    MenuMoreConfig(
                        false,
                        isLoggedIn,
                        false,
                        false,
                        false,
                        data.isEarnAndBurnEnabled,
                        data.isSavingsToggleEnabled,
                        false,
                        data.isDigitalWalletEnabled
                    )
                )
            else
                Single.zip(
                    userInfoRepository.getFullUserInfo(1),
                    if (featureSwitcherRepository.getBoolean(R.bool.can_fetch_employee_flag))
                        userInfoRepository.getEmployeeFlag()
                    else Single.just(false),
                    MenuConfigCombiner(isLoggedIn, data)
                )
        }

        // Builds the menu items from the resulting configuration
        return stateSourceToggles
            .flatMap(actionValue)
            .flatMap { moreMenuRepository.getMoreMenu(it) as Single<List<ListItem2>> }
    }

    /**
     * Carries the fetched login state and three toggles from the zip into the branching function.
     */
    data class CombinedStateData(
        val isLoggedIn: Boolean,
        val isEarnAndBurnEnabled: Boolean,
        val isSavingsToggleEnabled: Boolean,
        val isDigitalWalletEnabled: Boolean
    )
}
