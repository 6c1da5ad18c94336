/*
 * Adapts a Loyalty value to a Completable by passing it to the controller's saveLoyaltyUseCase and
 * returning that result unchanged.
 */
package app.di.providers3

import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import io.reactivex.Completable

class LoyaltyMapperFunction(val viewModel: AppStartupController) : (Loyalty) -> Completable {
    override fun invoke(loyalty: Loyalty): Completable {
        return viewModel.saveLoyaltyUseCase.execute(loyalty)
    }
}
