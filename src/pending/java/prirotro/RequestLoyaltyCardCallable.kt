package prirotro

import app.createaccount.ConsumerFunctionAdapter
import app.loyalty6.LoyaltyErrorMapper
import be.dralera.data.loyalty.entity.retrofit.request.PriroTroCardRequest

class RequestLoyaltyCardCallable(val useCases: DigitalCardUseCases, val request: PriroTroCardRequest) : () -> Any {
    override fun invoke(): Any {
        // Each invoke asks the repository anew with the same request, wrapping the result with a
        // LoyaltyErrorMapper over the same use case.
        val useCase = useCases.requestPriroTroCardUseCase
        val single = useCase.repository.requestPriroTroCard(
            request,
            false
        )
        return single.onErrorResumeNext(ConsumerFunctionAdapter(29, LoyaltyErrorMapper(useCase)))
    }
}
