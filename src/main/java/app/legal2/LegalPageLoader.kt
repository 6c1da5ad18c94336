package app.legal2

import legal.LoadLegalPageContentUseCase
import javax.inject.Inject

/**
 * Exposes the injected use case that loads a legal or info page by its code; declares no members
 * of its own.
 */
class LegalPageLoader @Inject constructor(
    val loadLegalPageContentUseCase: LoadLegalPageContentUseCase
)
