/*
 * Adds each disposable it receives to the owner view model's disposables, tying the subscription
 * to that container.
 */
package app.checkout.store

import app.checkout.delivery.DeliveryTypeBaseViewModel as OrderDetailsViewModel

import io.reactivex.disposables.Disposable

class CacheUpdater(private val owner: OrderDetailsViewModel) : Function1<Disposable, Unit> {
    override fun invoke(c: Disposable) {
        owner.disposables.add(c)
    }
}
