package app.language

import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import app.events.LanguageSource
import app.checkout2.UseCase

class GetLanguageRegionUseCase @Inject constructor(
    private val languageRepository: LanguageSource
) : UseCase<Flow<Locale>, Void?> {

    /**
     * The parameter is ignored. The repository's language subject is returned as a Flow of Locale:
     * each signal of the subject emits the locale in force at that moment.
     */
    override fun execute(parameter: Void?): Flow<Locale> {
        return languageRepository.languageSubject.asFlow().map { Locale.getDefault() }
    }
}
