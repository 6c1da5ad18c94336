/*
 * Hands bottom navigation menu configs to the menu provider and returns its result, typed only as
 * Any.
 */
package menu.usecase

import app.checkout2.UseCase
import app.menu.MenuProvider
import be.dralera.core.model.dto.bottomnavigationmenu.BottomNavigationMenuConfigs
import javax.inject.Inject

class BottomMenuUseCase @Inject constructor(
        private val menuRepository: MenuProvider
) : UseCase<Any, BottomNavigationMenuConfigs> {

    /**
     * No mapping or catching happens here, so whatever the provider throws reaches the caller.
     */
    override fun execute(parameters: BottomNavigationMenuConfigs): Any {
        return menuRepository.getBottomNavigationMenu(parameters)

    }
}
