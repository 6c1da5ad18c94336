package loyaltycard.sent

import home.balance.MapWrapper
import app.callables2.DispatchCallable2
import loyalty.LoyaltyMapper
import app.loyalty14.LoyaltyValidationV2

class CreateAddressStream(val viewModel: CardSentViewModel) : (LoyaltyValidationV2) -> Any {
    /**
     * Builds a new loyalty stream on every call and wraps the given validation in
     * DispatchCallable2. The caller must cast the untyped result.
     */
    override operator fun invoke(validation: LoyaltyValidationV2): Any {
        val interactorVal = viewModel.interactor

        val loyaltySource = interactorVal.loyaltyUseCase()
        val mapper = MapWrapper(
            14,
            LoyaltyMapper(interactorVal)
        )
        val mappedSource = pw0.k_2(loyaltySource, mapper).n(yw0.a_2.c)
        val observedSource = mappedSource.k(bw0.a_2.a())
        val dispatch = DispatchCallable2(
            validation, 21
        )
        val result = kw0.u_2(observedSource, dispatch, null)
        return result


    }
}
