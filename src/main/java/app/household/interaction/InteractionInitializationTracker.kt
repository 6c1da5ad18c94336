package app.household.interaction

import app.legal.page.LegalPageInteractor
import legal.LoadLegalPageContentUseCase
import javax.inject.Inject

/**
 * The household screens' interactor: it gives their presenters the legal page loader that
 * LegalPagePresenter.loadPage uses.
 */
class InteractionInitializationTracker @Inject constructor(
    loadLegalPageContentUseCase: LoadLegalPageContentUseCase
) : LegalPageInteractor(loadLegalPageContentUseCase)
