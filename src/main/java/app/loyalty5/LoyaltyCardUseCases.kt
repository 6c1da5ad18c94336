/*
 * Groups six injected loyalty-card dependencies into one object, so a consumer can receive them
 * all through a single injected parameter; it has no logic and exposes each one as a public
 * property.
 */
package app.loyalty5

import app.checkout2.SupportPhoneNumberUseCase
import app.config3.ConfigurationLoader
import app.loyalty4.LoyaltyProfileSource
import app.loyalty9.RequestPriroTroCardUseCase
import onboarding.MarkTransitionFlowScreenShownUseCase
import javax.inject.Inject

class LoyaltyCardUseCases @Inject constructor(
    val markTransitionFlowScreenIsShownUseCase: MarkTransitionFlowScreenShownUseCase,
    val requestPriroTroCardV2UseCase: RequestPriroTroCardUseCase,
    val getCurrentProfileTypeUseCase: LoyaltyProfileSource,
    val getSupportPhoneNumberUseCase: SupportPhoneNumberUseCase,
    val loadConfigurationUseCase: ConfigurationLoader,
    val markTransitionCardShowed: MarkTransitionCardShowedUseCase,
)
