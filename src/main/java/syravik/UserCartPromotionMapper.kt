/*
 * Turns a UserCart into promotion list items by running the holder's use case with the cart's
 * customerId.
 */
package syravik

import be.dralera.core.model.dto.cart.UserCart
import listitem.ListItem2

import io.reactivex.Single

internal class UserCartPromotionMapper(val holder: QuavoLixPromotionHolder) : (UserCart) -> Single<List<ListItem2>> {

    override fun invoke(cart: UserCart): Single<List<ListItem2>> = holder.getQuavoLixPromotionUseCase.execute(cart.customerId)
}
