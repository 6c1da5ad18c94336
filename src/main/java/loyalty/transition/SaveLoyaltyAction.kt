/*
 * Passes each Loyalty to the save use case and returns whatever execute returns, typed as Any?.
 */
package loyalty.transition

import be.dralera.data.loyalty.entity.retrofit.response.Loyalty

class SaveLoyaltyAction(val dependencies: LoyaltyTransitionDependencies) : Function1<Loyalty, Any?> {
    override fun invoke(loyalty: Loyalty): Any? {
        return dependencies.saveLoyaltyUseCase.execute(loyalty)
    }
}
