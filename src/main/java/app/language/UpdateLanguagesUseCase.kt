package app.language

import aw0.x_2
import javax.inject.Inject
import app.events.LanguageSource
import app.performance.trace.PerformanceTracer
import pw0.h_2
import app.checkout2.UseCase

class UpdateLanguagesUseCase @Inject constructor(
        private val languageRepository: LanguageSource,
        val performanceMonitor: PerformanceTracer
) : UseCase<Void?, x_2<Boolean>> {

    override fun execute(parameter: Void?): x_2<Boolean> {
        // The trace starts when execute is called, not on subscription. LanguageUpdateLogger stops
        // it with a success or error type.
        performanceMonitor.startTrace("SYDALIO UPDATE", null)
        return h_2(languageRepository.observeCurrentLanguage(), LanguageUpdateLogger(this))
    }
}
