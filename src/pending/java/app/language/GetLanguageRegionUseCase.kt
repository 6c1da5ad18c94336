package app.language

import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.events.LanguageSource
import app.checkout2.UseCase

class GetLanguageRegionUseCase @Inject constructor(
    private val languageRepository: LanguageSource
) : UseCase<Flow<Locale>, Void?> {

    /**
     * The parameter is ignored. The repository's language subject is returned as a Flow of Locale.
     */
    override fun execute(parameter: Void?): Flow<Locale> {
        return languageRepository.getLanguageSubject()
    }
}
