package app.language

import aw0.x_2
import be.dralera.core.model.reference.Language

object ErrorToResultMapper : (Throwable) -> x_2<List<Language>> {
    /**
     * Receives errors from the v_2 step in GetRefDataLanguagesUseCase. It holds no state, so one
     * instance is enough.
     */
    override fun invoke(error: Throwable) = x_2.i<List<Language>>(error)
}
