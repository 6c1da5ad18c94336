/*
 * Copies two flags from a bottom-navigation config into the home view model's observable values.
 */
package home3

import be.dralera.core.model.dto.bottomnavigationmenu.BottomNavigationMenuConfigs

class BottomNavigationConfigHandler(private val viewModel: HomeViewModel) : Function1<BottomNavigationMenuConfigs, Unit> {
    override operator fun invoke(cfg: BottomNavigationMenuConfigs) {
        // isLoggedIn takes the isIbiza flag, and isRedirecting takes the earn-and-burn flag.
        viewModel.isLoggedIn.value = cfg.isIbiza
        viewModel.isRedirecting.value = cfg.isEarnAndBurnActive
    }
}
