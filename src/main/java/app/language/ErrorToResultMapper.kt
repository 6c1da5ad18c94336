package app.language

import be.dralera.core.model.reference.Language
import io.reactivex.Single

object ErrorToResultMapper : (Throwable) -> Single<List<Language>> {
    /**
     * Receives errors from the onErrorResumeNext step in GetRefDataLanguagesUseCase. It holds no state, so one
     * instance is enough.
     */
    override fun invoke(error: Throwable) = Single.error<List<Language>>(error)
}
