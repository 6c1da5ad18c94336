package language

import app.events.LanguageSource
import app.checkout2.UseCase
import javax.inject.Inject

class LanguageListUseCase @Inject constructor(
    val languageRepository: LanguageSource
) : UseCase<Any, Void?> {
    override fun execute(param: Void?): Any {
        // The param is ignored, and the repository's result is passed back untyped as Any.
        return languageRepository.initializeSydalio()
    }
}
