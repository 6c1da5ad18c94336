/*
 * Saves the loyalty data it receives through the saveLoyaltyUseCase in LoginDependencies;
 * LoginViewModel.login applies it after fetching loyalty.
 */
package login

import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import io.reactivex.CompletableSource

class SaveLoyaltyMapper(private val loginInteractor: LoginDependencies) : Function1<Loyalty, CompletableSource> {
    override fun invoke(loyalty: Loyalty): CompletableSource {
        return loginInteractor.saveLoyaltyUseCase.execute(loyalty)
    }
}
