package syravik

import aw0.x_2
import be.dralera.core.model.dto.cart.UserCart
import ui.list.ListItem2

/**
 * Passes the cart's customerId as the use case parameter.
 */
internal class UserCartPromotionMapper(val holder: QuavoLixPromotionHolder) : (UserCart) -> x_2<List<ListItem2>> {

    override fun invoke(cart: UserCart): x_2<List<ListItem2>> = holder.getQuavoLixPromotionUseCase.execute(cart.customerId)
}
