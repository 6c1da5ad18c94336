/*
 * Groups the loyalty use cases into one injectable holder, so a consumer such as LoyaltyMapper
 * takes a single dependency and reaches each use case by property. It has no behaviour of its own;
 * every field is a read-only reference set by the injector.
 */
package loyalty

import app.checkout2.SupportPhoneNumberUseCase
import app.delivery.GetDefaultBillingAddressUseCase
import app.inject.factory.GetLoyaltyUseCase
import app.inject.factory.SaveLoyaltyUseCase
import app.loyalty4.LoyaltyProfileSource
import app.loyalty9.RequestPriroTroCardUseCase
import javax.inject.Inject

class LoyaltyUseCases @Inject constructor(
    val loadDefaultBillingAddressUseCase: GetDefaultBillingAddressUseCase,
    val requestPriroTroCardV2UseCase: RequestPriroTroCardUseCase,
    val getSupportPhoneNumberUseCase: SupportPhoneNumberUseCase,
    val getLoyaltyUseCase: GetLoyaltyUseCase,
    val saveLoyaltyUseCase: SaveLoyaltyUseCase,
    val getCurrentProfileTypeUseCase: LoyaltyProfileSource
)
