package app.language

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.events.LanguageSource
import app.checkout2.UseCase

class GetSelectedLanguageUseCase @Inject constructor(
    private val languageRepository: LanguageSource
) : UseCase<Void?, Flow<List<String>>> {

    /**
     * The parameter is ignored. The result emits what LanguageSource's language flow emits.
     */
    override fun execute(parameter: Void?): Flow<List<String>> {
        return languageRepository.getLanguageFlow()
    }
}
