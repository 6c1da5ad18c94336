package app.checkout.delivery

import io.reactivex.rxjava3.core.Single

class ListConverterFunction(val page: Int, val viewModel: CheckoutRepository) : Function1<List<*>, Single<CheckoutTimeSlot>> {
    override fun invoke(list: List<*>): Single<CheckoutTimeSlot> {
        // The list and page go to the time slot use case as one pair.
        return viewModel.checkoutTimeSlotService
            .buildUseCaseSingle(Pair(list, page))
    }
}
