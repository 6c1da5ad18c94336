/*
 * Each call fetches the static-component stream from HomeUseCases, typed as a Flowable of any
 * element.
 */
package app.shop.home

import app.home.HomeUseCases
import io.reactivex.Flowable

class ObserveStaticComponentRef(private val receiver: HomeUseCases) : () ->
        Flowable<*> {
    override fun invoke(): Flowable<*> {
        return receiver.observeStaticComponent()
    }
}
