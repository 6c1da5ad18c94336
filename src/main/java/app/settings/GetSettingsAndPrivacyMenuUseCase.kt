package app.settings

import app.menu.MenuProvider
import app.checkout2.UseCase
import be.dralera.core.model.dto.more.SettingsMenuRequest
import javax.inject.Inject

class GetSettingsAndPrivacyMenuUseCase @Inject constructor(
    private val menuRepository: MenuProvider
) : UseCase<SettingsMenuRequest, List<SettingsAndPrivacyMenuItem>> {

    /**
     * Pass-through. The request, possibly with commLanguage set by SetCommLanguageAction, goes
     * straight to getSettingsMenu.
     */
    override fun buildSingle(params: SettingsMenuRequest): aw0.x_2<List<SettingsAndPrivacyMenuItem>> {
        return menuRepository.getSettingsMenu(params)
    }
}
