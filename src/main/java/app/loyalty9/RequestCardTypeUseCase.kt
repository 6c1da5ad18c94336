package app.loyalty9

import app.checkout2.UseCase
import app.loyalty14.LoyaltyValidationV2
import app.loyalty4.LoyaltyProfileSource
import io.reactivex.Single

/**
 * Requests a loyalty card of the given type: the loyalty request is sent as a physical-card
 * request only for PHYSICAL_CARD. On success the customer's loyalty profile is read, so the
 * result pairs the request outcome with the profile that tracking reports. Request failures keep
 * the RequestCardException mapping of RequestPriroTroCardUseCase.
 */
class RequestCardTypeUseCase(
    private val requestPriroTroCardUseCase: RequestPriroTroCardUseCase,
    private val getCurrentProfileTypeUseCase: LoyaltyProfileSource,
) : UseCase<Single<Pair<LoyaltyValidationV2, String>>, LoyaltyCardTypeRetalix> {

    override fun execute(params: LoyaltyCardTypeRetalix): Single<Pair<LoyaltyValidationV2, String>> =
        requestPriroTroCardUseCase.execute(params == LoyaltyCardTypeRetalix.PHYSICAL_CARD)
            .flatMap { validation ->
                // Strategy 1: the stored customer data when present, otherwise the network.
                getCurrentProfileTypeUseCase.execute(1).map { profile -> Pair(validation, profile) }
            }
}
