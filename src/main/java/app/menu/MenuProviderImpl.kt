package app.menu

import be.dralera.core.model.dto.bottomnavigationmenu.BottomNavigationMenuConfigs
import be.dralera.core.model.dto.menu.more.MenuMoreConfig
import be.dralera.core.model.dto.more.SettingsMenuRequest
import app.callables2.DispatchCallable2
import javax.inject.Inject
import app.storage.KeyValueStorage
import pw0.p_2
import app.platform.TaskCallable

open class MenuProviderImpl @Inject constructor(val api: KeyValueStorage) : MenuProvider {
    final override fun getBottomNavigationMenu(configs: BottomNavigationMenuConfigs): p_2<*> = p_2(
        TaskCallable(configs, 1)
    )

    /**
     * This provider itself is passed as the owner, so the more menu can read the push token from
     * api when the environment page is enabled.
     */
    final override fun getMoreMenu(config: MenuMoreConfig): p_2<*> = p_2(
        SwitchCallable(0, this, config)
    )

    final override fun getDefaultMenu(): p_2<*> = p_2(HelpMenuSupplier(0))

    final override fun getDrawerMenu(): p_2<*> = p_2(
        TaskCallable(this, 2)
    )

    final override fun getSettingsMenu(request: SettingsMenuRequest): p_2<*> = p_2(
        DispatchCallable2(request, 3)
    )
}
