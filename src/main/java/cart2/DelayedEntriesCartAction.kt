package cart2

import app.cart.gift.ProductItem
import app.cart3.CartIdRequest
import javax.inject.Inject
import utils.StringUtils

/**
 * Checks for delayed entries existing in the cart and marking them
 */
class DelayedEntriesCartAction @Inject constructor(
    private val productInCartManagementInteractor: ProductInCartManager,
    private val checkAndMarkDelayedEntriesIfExistUseCase: CartIdRequest,
) : CartItemUpdater {
    /**
     * The product update is built before b is called. The use-case result is cast to aw0.b_2, and
     * the cast throws for any other type.
     */
    override fun update(item: ProductItem): kw0.a_2 =
        (StringUtils.runUseCase(checkAndMarkDelayedEntriesIfExistUseCase) as aw0.b_2)
            .b(
                productInCartManagementInteractor.updateProduct(
                    item.mainData.code,
                    "cart"
                )
            )
}
