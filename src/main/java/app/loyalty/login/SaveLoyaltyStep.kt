/*
 * Passes a loyalty record to the save loyalty use case and returns that call's result, typed as
 * Any.
 */
package app.loyalty.login

import be.dralera.data.loyalty.entity.retrofit.response.Loyalty

internal class SaveLoyaltyStep(
    private val loyaltyLoginUseCases: LoyaltyLoginUseCases
) : Function1<Loyalty, Any> {

    override fun invoke(loyalty: Loyalty): Any {
        return loyaltyLoginUseCases.saveLoyaltyUseCase.execute(loyalty)
    }

}
