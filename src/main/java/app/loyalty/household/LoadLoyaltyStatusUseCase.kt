package app.loyalty.household

import app.checkout2.UseCase
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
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
}
