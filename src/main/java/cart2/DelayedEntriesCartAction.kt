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
     * The fraud check for the product is built before andThen is called, so it runs after the
     * delayed entries are marked.
     */
    override fun update(item: ProductItem): Completable =
        // The use case still returns an RxJava 2 Completable; it is bridged through its
        // Reactive Streams publisher.
        Completable.fromPublisher(StringUtils.requireValue(checkAndMarkDelayedEntriesIfExistUseCase).toFlowable<Any>())
            .andThen(
                productInCartManagementInteractor.checkFraud(
                    item.mainData.code,
                    "cart"
                )
            )
}
