/*
 * Serves each menu as a Single.fromCallable, so its items are built on subscription and rebuilt on
 * each new subscription. Bottom navigation and drawer share TaskCallable with different kind
 * numbers. The more menu goes to SwitchCallable kind 0, which gets this instance so it can read
 * the push token from api.
 */
package app.menu

import be.dralera.core.model.dto.bottomnavigationmenu.BottomNavigationMenuConfigs
import be.dralera.core.model.dto.menu.more.MenuMoreConfig
import be.dralera.core.model.dto.more.SettingsMenuRequest
import app.callables2.DispatchCallable2
import javax.inject.Inject
import app.storage.KeyValueStorage
import app.platform.TaskCallable
import io.reactivex.Single

open class MenuProviderImpl @Inject constructor(val api: KeyValueStorage) : MenuProvider {
    final override fun getBottomNavigationMenu(configs: BottomNavigationMenuConfigs): Single<*> = Single.fromCallable(TaskCallable(configs, 1))

    /**
     * Passing this lets SwitchCallable kind 0 cast it back to MenuProviderImpl and read api.
     */
    final override fun getMoreMenu(config: MenuMoreConfig): Single<*> = Single.fromCallable(SwitchCallable(0, this, config))

    final override fun getDefaultMenu(): Single<*> = Single.fromCallable(HelpMenuSupplier(0))

    final override fun getDrawerMenu(): Single<*> = Single.fromCallable(TaskCallable(this, 2))

    final override fun getSettingsMenu(request: SettingsMenuRequest): Single<*> = Single.fromCallable(DispatchCallable2(request, 3))
}
