/*
 * Performs the donation for one cart. It takes the cart that DonateToCharityUseCase emits and
 * calls the repository's donateToCharity with the code and request from the use case's Params.
 */
package app.charity4

import io.reactivex.Completable
import be.dralera.core.model.dto.cart.UserCart

class DonateToCharityLambda(private val useCase: DonateToCharityUseCase, private val params: DonateToCharityUseCase.Params) : Function1<UserCart, Completable> {
    override fun invoke(userCart: UserCart): Completable {
        return useCase.ibizaPointsRepository.donateToCharity(params.charityCode, userCart, params.request)
    }
}
