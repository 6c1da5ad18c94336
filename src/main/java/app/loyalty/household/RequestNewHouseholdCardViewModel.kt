package app.loyalty.household

import app.delivery.GetDefaultBillingAddressUseCase
import app.helpandsupport.GetSupportPhoneNumberUseCase
import app.legal.page.LegalPageInteractor
import app.user.FullUserInfoUseCase
import legal.LoadLegalPageContentUseCase
import javax.inject.Inject

/**
 * The use cases of the request-new-household-card screen: the customer and the default billing
 * address the card is sent to, the status line, the customer-service number and the legal pages.
 */
class RequestNewHouseholdCardViewModel @Inject constructor(
    val loadDefaultBillingAddressUseCase: GetDefaultBillingAddressUseCase,
    // Second, as the feature's switch factory passes it; requestPhysicalCard sends the request.
    val requestPhysicalCardUseCase: LoadLoyaltyStatusUseCase,
    val getCardRequestMessageLabelUseCase: GetCardRequestMessageLabelUseCase,
    val getCustomerServicePhoneNumberUseCase: GetSupportPhoneNumberUseCase,
    loadLegalPageContentUseCase: LoadLegalPageContentUseCase,
    val getAccountDetailsUseCase: FullUserInfoUseCase,
) : LegalPageInteractor(loadLegalPageContentUseCase)
