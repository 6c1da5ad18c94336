package prirotro

import be.dralera.data.loyalty.entity.retrofit.request.PriroTroCardRequest

class RequestLoyaltyCardCallable(val useCases: DigitalCardUseCases, val request: PriroTroCardRequest) : () -> Any {
    override fun invoke(): Any {
        // Each invoke asks the repository anew with the same request; the use case maps known
        // refusal reasons to RequestCardException.
        val useCase = useCases.requestPriroTroCardUseCase
        return useCase.execute(request)
    }
}
