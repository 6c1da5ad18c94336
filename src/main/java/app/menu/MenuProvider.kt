package app.menu

import be.dralera.core.model.dto.bottomnavigationmenu.BottomNavigationMenuConfigs
import be.dralera.core.model.dto.menu.more.MenuMoreConfig
import be.dralera.core.model.dto.more.SettingsMenuRequest
import pw0.p_2

/**
 * Each menu is returned as a p_2 that wraps the callable building its items.
 */
interface MenuProvider {

    fun getBottomNavigationMenu(configs: BottomNavigationMenuConfigs): p_2<*>

    fun getMoreMenu(config: MenuMoreConfig): p_2<*>

    fun getDefaultMenu(): p_2<*>

    fun getDrawerMenu(): p_2<*>

    fun getSettingsMenu(request: SettingsMenuRequest): p_2<*>

}
