/*
 * Exposes the page-content use case that the presenter calls.
 */
package app.legal.page

import legal.LoadLegalPageContentUseCase

open class LegalPageInteractor(
    val loadLegalPageContentUseCase: LoadLegalPageContentUseCase
)
