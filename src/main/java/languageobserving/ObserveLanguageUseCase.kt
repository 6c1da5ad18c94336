/*
 * Wraps GetSelectedLanguageUseCase as a UseCase that takes no real parameter, so callers get the
 * selected language as a Single through the common interface.
 */
package languageobserving

import app.checkout2.UseCase
import app.language.GetSelectedLanguageUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * The app language the user selected, read through GetSelectedLanguageUseCase.
 */
class ObserveLanguageUseCase @Inject constructor(
    private val getSelectedLanguageUseCase: GetSelectedLanguageUseCase
) : UseCase<Single<String>, Void?> {

    /**
     * The params are ignored; the inner use case is always called with null.
     */
    override fun execute(params: Void?): Single<String> = getSelectedLanguageUseCase.execute(null)
}
