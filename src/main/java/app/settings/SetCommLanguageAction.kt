/*
 * Serves as a flatMap step: it puts the fetched language on the request, then loads the settings
 * menu with that request.
 */
package app.settings

import be.dralera.core.model.dto.more.SettingsMenuRequest
import be.dralera.core.model.reference.Language
import io.reactivex.Single

class SetCommLanguageAction(
    private val request: SettingsMenuRequest,
    private val interactor: SettingsAndPrivacyInteractor
) : (Language) -> Single<List<SettingsAndPrivacyMenuItem>> {
    override fun invoke(it: Language): Single<List<SettingsAndPrivacyMenuItem>> {
        // The request is changed in place, not copied, so the caller's object carries the language
        // afterwards.
        request.commLanguage = it
        return interactor.getSettingsAndPrivacyMenuUseCase.execute(request)
    }
}
