package app.checkout.delivery

import app.address3.AddressShortInfo
import app.callables2.DispatchCallable
import io.reactivex.Single

class ListConverterFunction(val page: Int, val viewModel: CheckoutRepository) : Function1<List<*>, Single<AddressShortInfo>> {
    override fun invoke(list: List<*>): Single<AddressShortInfo> {
        // The list and page go to the selected-address check as one pair: it fails with a
        // CheckoutException (type 5) when the billing or the shipping address is missing, and
        // otherwise gives the shipping address.
        return Single.fromCallable(DispatchCallable(5, Pair(list, page), viewModel.checkoutTimeSlotService))
            .map { address -> address as AddressShortInfo }
    }
}
