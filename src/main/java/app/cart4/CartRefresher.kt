/*
 * Cart source that can also trigger fetches, refreshes and syncs as Completables.
 */
package app.cart4

import io.reactivex.Completable

interface CartRefresher : CartSource {
    fun refreshCart(forceToUseWebError: Boolean): Completable
    fun fetchCart(refreshIfEmpty: Boolean): Completable

    fun syncCart(): Completable

}
