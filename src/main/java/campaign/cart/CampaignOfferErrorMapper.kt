package campaign.cart

import io.reactivex.Completable

/**
 * Turns the error mapped with the offer action use case into an rxjava error.
 */
class CampaignOfferErrorMapper(private val useCase: CampaignOfferActionUseCase) : Function1<Throwable, Completable> {
    /**
     * Never completes; it always errors with the exception mapped by the use case.
     */
    override fun invoke(e: Throwable) = Completable.error(useCase.mapError(e))
}
