/*
 * Holds the use cases for reading, changing and applying the app language, plus a tracer, an error
 * mapper and a status subject; LanguageFlowMapper and LoadStatusErrorHandler work only through
 * these fields.
 */
package language

import app.language.GetSelectedLanguageUseCase
import app.language.UpdateLanguagesUseCase
import app.address.error.ErrorMapper
import app.performance.trace.PerformanceTracer
import io.reactivex.subjects.BehaviorSubject
import app.callables.SessionSyncUseCase
import javax.inject.Inject

class LanguageInitializer @Inject constructor(
    val getAppLanguageUseCase: GetSelectedLanguageUseCase,
    val changeLanguageUseCase: LanguageStatusUseCase,
    val initializeSydalioUseCase: LanguageListUseCase,
    val performanceMonitor: PerformanceTracer,
    val updateTranslationsUseCase: UpdateLanguagesUseCase,
    val cleanLanguageSensitiveDataUseCase: CategoriesRefreshUseCase,
    val syncDataUseCase: SessionSyncUseCase,
    val errorMapper: ErrorMapper
) {
    /**
     * Must be assigned before LoadStatusErrorHandler runs, or reading it throws
     * UninitializedPropertyAccessException; new subscribers receive its latest value or its error.
     */
    lateinit var loadAppLanguageStatusSubject: BehaviorSubject<Any>

}
