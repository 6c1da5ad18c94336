package cart2

import app.cart.gift.ProductItem
import io.reactivex.Completable

/**
 * Update cart with further data
 */
interface CartItemUpdater {
    /**
     * Perform checkFraud and fetch
     */
    fun update(item: ProductItem): Completable
}
