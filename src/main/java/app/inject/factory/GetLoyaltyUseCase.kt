/*
 * Fetches the loyalty profile from the repository and exposes it as a Single<Loyalty> use case
 * needing no parameters; the repository result is cast to that type rather than mapped.
 */
package app.inject.factory

import app.checkout2.UseCase
import io.reactivex.Single
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import repository.LoyaltyRepository
import javax.inject.Inject

class GetLoyaltyUseCase @Inject constructor(private val loyaltyRepository: LoyaltyRepository) :
    UseCase<Single<Loyalty>, Void?> {
    override fun execute(params: Void?): Single<Loyalty> {
        return loyaltyRepository.getLoyalty() as Single<Loyalty>
    }
}
