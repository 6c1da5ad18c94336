package app.loyalty.household

import app.address.error.ApiException
import app.address.error.AppException
import app.checkout2.UseCase
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import repository.LoyaltyRepository

/**
 * Loads the customer's current loyalty data (card, level and membership status) from the
 * backend, with no caching of its own.
 */
class LoadLoyaltyStatusUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
) : UseCase<Single<Loyalty>, Void?> {

    override fun execute(params: Void?): Single<Loyalty> = loyaltyRepository.getLoyalty()

    /**
     * Requests a physical card for the household screen. A refusal whose reason code the
     * request-card screen handles becomes a RequestCardException carrying that code; any other
     * failure passes through unchanged.
     */
    fun requestPhysicalCard(): Completable = loyaltyRepository.requestPhysicalCard().onErrorResumeNext {
        Completable.error(
            if (it is ApiException && it.reasonCode in CARD_REQUEST_REASONS) {
                AppException.RequestCardException(reason = it.reasonCode)
            } else {
                it
            }
        )
    }

    private companion object {
        val CARD_REQUEST_REASONS = setOf(
            "physicalLoyaltyCardIsAlreadyRequested", "generationOfTheChecksumDigitFails",
            "requestedCardIdLimitReached", "newCardIdLimitReached", "abstractRetalixException",
            "defaultRetalixException", "physicalLoyaltyCardRequestIsDisabled"
        )
    }
}
