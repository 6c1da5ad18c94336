package app.menu

import be.dralera.core.model.dto.bottomnavigationmenu.BottomNavigationMenuConfigs
import be.dralera.core.model.dto.menu.more.MenuMoreConfig
import be.dralera.core.model.dto.more.SettingsMenuRequest
import io.reactivex.Single

/**
 * Each menu is returned as a Single.fromCallable that wraps the callable building its items.
 */
interface MenuProvider {

    fun getBottomNavigationMenu(configs: BottomNavigationMenuConfigs): Single<*>

    fun getMoreMenu(config: MenuMoreConfig): Single<*>

    fun getDefaultMenu(): Single<*>

    fun getDrawerMenu(): Single<*>

    fun getSettingsMenu(request: SettingsMenuRequest): Single<*>

}
