package cart2

import app.cart.gift.ProductItem
import app.cart3.CartIdRequest
import javax.inject.Inject
import utils.StringUtils

import io.reactivex.Completable

/**
 * Checks for delayed entries existing in the cart and marking them
 */
class DelayedEntriesCartAction @Inject constructor(
    private val productInCartManagementInteractor: ProductInCartManager,
    private val checkAndMarkDelayedEntriesIfExistUseCase: CartIdRequest,
) : CartItemUpdater {
    /**
     * The product update is built before andThen is called. The use-case result is cast to
     * Completable, and the cast throws for any other type.
     */
    override fun update(item: ProductItem): Completable =
        (StringUtils.runUseCase(checkAndMarkDelayedEntriesIfExistUseCase) as Completable)
            .andThen(
                productInCartManagementInteractor.updateProduct(
                    item.mainData.code,
                    "cart"
                )
            )
}
