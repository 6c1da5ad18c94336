package app.renmeno

import app.config3.ConfigurationLoader
import app.inject.factory.GetLoyaltyUseCase
import app.legal.page.LegalPageInteractor
import app.loyalty.household.BuildCardParamsUseCase
import app.loyalty.household.RemoveHouseholdMemberUseCase
import app.loyalty.household.RenmeNoConfigUseCase
import legal.LoadLegalPageContentUseCase
import javax.inject.Inject

/**
 * The household screen's use cases: loading and ordering the members, removing one, reading a
 * setting, the loyalty account and, through LegalPageInteractor, the legal pages.
 */
internal class RenmeNoInteractor @Inject constructor(
    val getRenmeNoUseCase: RenmeNoConfigUseCase,
    val sortHouseholdMembersUseCase: BuildCardParamsUseCase,
    loadLegalPageContentUseCase: LoadLegalPageContentUseCase,
    val getLoyaltyUseCase: GetLoyaltyUseCase,
    val removeHouseholdMemberUseCase: RemoveHouseholdMemberUseCase,
    val loadConfigurationUseCase: ConfigurationLoader
) : LegalPageInteractor(loadLegalPageContentUseCase)
