package app.legal2

import legal.LoadLegalPageContentUseCase
import javax.inject.Inject

/**
 * Keeps the injected use case private and declares no members of its own.
 */
class LegalPageLoader @Inject constructor(
    private val loadLegalPageContentUseCase: LoadLegalPageContentUseCase
)
