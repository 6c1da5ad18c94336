package loyalty

import be.dralera.data.loyalty.entity.retrofit.response.Loyalty

class LoyaltyMapper(private val deps: LoyaltyUseCases) : (Loyalty) -> Any {
    override fun invoke(loyalty: Loyalty): Any = with(deps) {
        // Saves the given loyalty and returns what saveLoyaltyUseCase.execute returns.
        saveLoyaltyUseCase.execute(loyalty)
    }
}
