/*
 * Runs the language source's observeCurrentLanguage Completable inside a "SYDALIO UPDATE"
 * performance trace and reports true when it finishes. LanguageUpdateLogger stops the trace as a
 * success or as an error.
 */
package app.language

import javax.inject.Inject
import app.events.LanguageSource
import app.performance.trace.PerformanceTracer
import app.checkout2.UseCase
import io.reactivex.Single

class UpdateLanguagesUseCase @Inject constructor(
        private val languageRepository: LanguageSource,
        val performanceMonitor: PerformanceTracer
) : UseCase<Single<Boolean>, Void?> {

    override fun execute(parameter: Void?): Single<Boolean> {
        // The trace starts as soon as execute is called, not on subscription, so it measures from
        // building the chain until the Completable ends.
        performanceMonitor.startTrace("SYDALIO UPDATE", null)
        // The repository's update completes without a value; completion counts as success.
        val logger = LanguageUpdateLogger(this)
        // On failure doOnError stops the trace as an error and the error still propagates, so this
        // Single emits true or fails; it never emits false.
        return languageRepository.observeCurrentLanguage().toSingleDefault(true).doOnSuccess(logger)
                .doOnError { logger(false) }
    }
}
