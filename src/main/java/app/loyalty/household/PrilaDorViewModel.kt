package app.loyalty.household

import app.legal.page.LegalPageInteractor
import legal.LoadLegalPageContentUseCase
import javax.inject.Inject

/**
 * The use cases of the leave-household screen: its content lines, the leave itself and the
 * legal pages.
 */
class PrilaDorViewModel @Inject constructor(
    val prilaDorContentUseCase: PrilaDorContentUseCase,
    val prilaDorUseCase: PrilaDorUseCase,
    loadLegalPageContentUseCase: LoadLegalPageContentUseCase,
) : LegalPageInteractor(loadLegalPageContentUseCase)
