/*
 * Bundles five injected loyalty-linking dependencies as public properties. The class has no body
 * or methods, so callers reach each dependency directly.
 */
package loyalty2

import app.checkout2.SupportPhoneNumberUseCase
import app.async.tasks.ConfigurationLookupUseCase
import app.loyalty4.LoyaltyProfileSource
import javax.inject.Inject

class LoyaltyLinkingInteractor @Inject constructor(
    val getSupportPhoneNumberUseCase: SupportPhoneNumberUseCase,
    val linkLoyaltyV2UseCase: LoyaltyLinkUseCase,
    val getRulesUseCase: ConfigurationLookupUseCase,
    val transferOldPointsUseCase: TransferPointsUseCase,
    val getCurrentProfileTypeUseCase: LoyaltyProfileSource
)
