/*
 * Sends a loyalty level change to the repository and rewraps the marketingCommunicationBlocked API
 * error as LoyaltyLevelException, leaving other errors and success untouched.
 */
package app.inject.factory

import app.checkout2.UseCase
import io.reactivex.Completable
import be.dralera.data.loyalty.entity.retrofit.request.LoyaltyLevelRequest
import repository.LoyaltyRepository
import javax.inject.Inject

class UpdateLoyaltyLevelUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository
) : UseCase<Completable, LoyaltyLevelRequest> {
    override fun execute(params: LoyaltyLevelRequest): Completable {
        return loyaltyRepository.setLoyaltyLevel(params)
            .onErrorResumeNext(MapLoyaltyLevelErrorFunction(this@UpdateLoyaltyLevelUseCase))
    }
}
