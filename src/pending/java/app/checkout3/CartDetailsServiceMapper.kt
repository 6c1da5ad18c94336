package app.checkout3

import be.dralera.core.model.dto.cart.EmptyService
import cart.CartDetails
import app.cart.service.CartServiceMapper

class CartDetailsServiceMapper (
    val mapper: CartMapperLoader
) : (CartDetails) -> Any {


    override fun invoke(cartDetails: CartDetails): Any {
        // A cart with an empty code maps to EmptyService without calling the service mapper.
        return if (cartDetails.code.isEmpty()) EmptyService() else mapper.serviceMapper.map(
            CartServiceMapper.Params(
                cartDetails,
                true
            )
        )
    }

}
