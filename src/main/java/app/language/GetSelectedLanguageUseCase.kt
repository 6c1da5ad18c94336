/*
 * Returns the language source's languageFlow as the selected language, with no mapping; the
 * parameter is ignored.
 */
package app.language

import javax.inject.Inject
import io.reactivex.Single
import app.events.LanguageSource
import app.checkout2.UseCase

class GetSelectedLanguageUseCase @Inject constructor(
    private val languageRepository: LanguageSource
) : UseCase<Single<String>, Void?> {

    override fun execute(parameter: Void?): Single<String> {
        return languageRepository.languageFlow
    }
}
