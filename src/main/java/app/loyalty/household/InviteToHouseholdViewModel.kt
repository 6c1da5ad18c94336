package app.loyalty.household

import app.legal.page.LegalPageInteractor
import legal.LoadLegalPageContentUseCase
import javax.inject.Inject

/**
 * The invite screen's interactor: the household invitation and, through LegalPageInteractor, the
 * legal pages the screen links to.
 */
class InviteToHouseholdViewModel @Inject constructor(
    val inviteMembersUseCase: InviteMembersUseCase,
    loadLegalPageContentUseCase: LoadLegalPageContentUseCase
) : LegalPageInteractor(loadLegalPageContentUseCase)
