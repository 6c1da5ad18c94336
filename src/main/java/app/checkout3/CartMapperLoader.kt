package app.checkout3

import listitem.ListItem2 as ListItem

import app.cart.facade.CartRepository
import io.reactivex.Flowable
import timeslot2.TimeSlotBannerMapper
import app.checkout2.UseCase
import javax.inject.Inject

class CartMapperLoader @Inject constructor(
    val cartRepository: CartRepository,
    val mapper: TimeSlotBannerMapper
) : UseCase<Flowable<ListItem>, Void?> {

    /**
     * Maps every cart summary the repository emits through CartDetailsServiceMapper, wrapped as an Rx
     * Function.
     */
    override fun execute(args: Void?): Flowable<ListItem> =
        cartRepository.observeCartSummary().map(ConsumerFunctionAdapter(21, CartDetailsServiceMapper(this)))
}
