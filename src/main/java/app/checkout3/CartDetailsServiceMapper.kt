package app.checkout3

import be.dralera.core.model.dto.cart.EmptyService
import cart.CartDetails
import listitem.ListItem2
import timeslot2.TimeSlotBannerMapper

class CartDetailsServiceMapper (
    val mapper: CartMapperLoader
) : (CartDetails) -> ListItem2 {


    override fun invoke(cartDetails: CartDetails): ListItem2 {
        // A cart without a dispatch type maps to EmptyService without calling the banner mapper,
        // which rejects an empty dispatch type.
        return if (cartDetails.dispatchType.isEmpty()) EmptyService() else mapper.mapper.map(
            TimeSlotBannerMapper.Params(
                cartDetails,
                true
            )
        )
    }

}
