/*
 * Supplies the order-summary list rows by observing the cart repository's summary and mapping it
 * through OrderDetailsMapper.
 */
package checkout2

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import orderdetails3.OrderDetailsMapper
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Flowable
import javax.inject.Inject
import listitem.ListItem2

class CartSectionUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val orderSummaryDataToSectionMapper: OrderDetailsMapper
) : UseCase<Flowable<List<ListItem2>>, UserCart> {
    override fun execute(params: UserCart): Flowable<List<ListItem2>> {
        // Each summary the repository emits becomes one list of rows, so the result keeps updating
        // while the repository emits.
        return cartRepository.observeCartSummary()
            .map(orderSummaryDataToSectionMapper::map)
    }
}
