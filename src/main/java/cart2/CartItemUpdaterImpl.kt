/*
 * Runs the fraud check for the item's code, then refreshes its line as a one-item batch; both
 * steps refetch the cart.
 */
package cart2

import app.cart.gift.ProductItem
import app.cart.gift.SnackBarActionData
import io.reactivex.Completable
import javax.inject.Inject

class CartItemUpdaterImpl @Inject constructor(private val interactor: ProductInCartManager) : CartItemUpdater {
    override fun update(item: ProductItem): Completable {
        val code = item.mainData.code
        return interactor.checkFraud(code)
            .andThen(interactor.fetchBatch(listOf(SnackBarActionData(item))))
    }

}
