/*
 * Fetches the settings menu for a request from the menu provider and returns it typed as a list of
 * settings menu items.
 */
package app.settings

import app.menu.MenuProvider
import app.checkout2.UseCase
import be.dralera.core.model.dto.more.SettingsMenuRequest
import javax.inject.Inject
import io.reactivex.Single

class GetSettingsAndPrivacyMenuUseCase @Inject constructor(
    private val menuRepository: MenuProvider
) : UseCase<Single<List<SettingsAndPrivacyMenuItem>>, SettingsMenuRequest> {

    @Suppress("UNCHECKED_CAST")
    override fun execute(params: SettingsMenuRequest): Single<List<SettingsAndPrivacyMenuItem>> {
        // The cast is unchecked, so element types are not verified here; a list of another type
        // fails only where its items are used.
        return menuRepository.getSettingsMenu(params) as Single<List<SettingsAndPrivacyMenuItem>>
    }
}
