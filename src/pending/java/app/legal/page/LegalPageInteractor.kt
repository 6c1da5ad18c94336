package app.legal.page

import app.legal.usecase.LoadLegalPageContentUseCase

/**
 * Holds only the use case; the presenter calls it through this property.
 */
open class LegalPageInteractor(
    val loadLegalPageContentUseCase: LoadLegalPageContentUseCase
)
