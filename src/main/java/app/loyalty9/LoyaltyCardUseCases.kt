/*
 * Bundles injected loyalty card use cases and builds a RequestCardTypeUseCase from the card
 * request and profile-type dependencies.
 */
package app.loyalty9

import app.async.tasks.ConfigurationLookupUseCase
import app.checkout2.SupportPhoneNumberUseCase
import app.loyalty4.LoyaltyProfileSource
import javax.inject.Inject

/**
 * requestCardUseCase is created once per instance, after the constructor properties are set.
 */
class LoyaltyCardUseCases @Inject constructor(
    val getRulesUseCase: ConfigurationLookupUseCase,
    val getSupportPhoneNumberUseCase: SupportPhoneNumberUseCase,
    val requestPriroTroCardV2UseCase: RequestPriroTroCardUseCase,
    val getCurrentProfileTypeUseCase: LoyaltyProfileSource,
) {

    /** Requests a card of a given type; see RequestCardTypeUseCase. */
    val requestCardUseCase = RequestCardTypeUseCase(requestPriroTroCardV2UseCase, getCurrentProfileTypeUseCase)
}
