/*
 * Chooses how to load the menu for a built request. For a logged-in user it first fetches the
 * communication language and sets it on the request through SetCommLanguageAction. Otherwise it
 * loads the menu with the request unchanged.
 */
package app.settings

import be.dralera.core.model.dto.more.SettingsMenuRequest

class LoadSettingsMenuFunction(private val interactor: SettingsAndPrivacyInteractor) : (SettingsMenuRequest) -> Any {
    override fun invoke(settingsMenuRequest: SettingsMenuRequest): Any {
        return when {
            settingsMenuRequest.isUserLoggedIn -> {
                interactor.getUserCommLanguageUseCase.fetchUserLanguage(0).flatMap(SetCommLanguageAction(settingsMenuRequest, interactor))
            }

            else -> interactor.getSettingsAndPrivacyMenuUseCase.execute(settingsMenuRequest)
        }
    }

}
