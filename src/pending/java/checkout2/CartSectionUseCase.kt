package checkout2

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import orderdetails3.OrderDetailsMapper
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Flowable
import javax.inject.Inject
import order.sections.OrderDetailsSection

class CartSectionUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val orderSummaryDataToSectionMapper: OrderDetailsMapper
) : UseCase<Flowable<List<OrderDetailsSection>>, UserCart> {
    /**
     * Sections are rebuilt from the repository's observed cart on every emission, so later cart
     * changes flow through.
     */
    override fun execute(params: UserCart): Flowable<List<OrderDetailsSection>> {
        return cartRepository.observeUserCart()
            .map(orderSummaryDataToSectionMapper::map)
    }
}
