package app.loyalty.household

import app.async.tasks.ConfigurationLookupUseCase
import app.helpandsupport.GetSupportPhoneNumberUseCase
import app.legal.page.LegalPageInteractor
import legal.LoadLegalPageContentUseCase
import javax.inject.Inject

/**
 * The use cases of the link-new-card screen: the card rules from the configuration, the
 * customer-service number shown in the error dialogs and the legal pages.
 */
class LinkNewCardViewModel @Inject constructor(
    val getRulesUseCase: ConfigurationLookupUseCase,
    val getSupportPhoneNumberUseCase: GetSupportPhoneNumberUseCase,
    loadLegalPageContentUseCase: LoadLegalPageContentUseCase,
) : LegalPageInteractor(loadLegalPageContentUseCase)
