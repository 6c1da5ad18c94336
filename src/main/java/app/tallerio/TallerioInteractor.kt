/*
 * Bundles the tallerio CMS fetch, guest-status and selected-language use cases into one injectable
 * holder.
 */
package app.tallerio

import app.language.GetSelectedLanguageUseCase
import domain.auth.GuestStatusUseCase
import javax.inject.Inject

class TallerioInteractor @Inject constructor(
    val getSynoRioTallerioUseCase: GetSynoRioTallerioUseCase,
    val checkLoginStateUseCase: GuestStatusUseCase,
    val getAppLanguageUseCase: GetSelectedLanguageUseCase
)
