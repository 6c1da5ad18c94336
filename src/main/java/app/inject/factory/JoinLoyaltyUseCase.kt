/*
 * Asks the repository to choose a loyalty level and sends any failure through
 * MapJoinLoyaltyErrorFunction, which turns known API reasons into loyalty-level errors.
 */
package app.inject.factory

import app.checkout2.UseCase
import io.reactivex.Completable
import repository.LoyaltyRepository
import javax.inject.Inject

class JoinLoyaltyUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository
) : UseCase<Completable, JoinLoyaltyUseCase.JoinLoyaltyParams> {

    /**
     * Joining defaults to false, so callers must opt in; toString prints under the name Params
     * rather than the class name.
     */
    data class JoinLoyaltyParams(val loyaltyLevel: String, val shouldJoinLoyalty: Boolean = false) {
        override fun toString(): String =
            "Params(loyaltyLevel=$loyaltyLevel, shouldJoinLoyalty=$shouldJoinLoyalty)"
    }

    /**
     * Only errors are remapped; completion from the repository passes straight through.
     */
    override fun execute(params: JoinLoyaltyParams): Completable {
        return loyaltyRepository.chooseLoyaltyLevel(
            params.loyaltyLevel,
            params.shouldJoinLoyalty
        ).onErrorResumeNext(MapJoinLoyaltyErrorFunction(this@JoinLoyaltyUseCase))
    }
}
