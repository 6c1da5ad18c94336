/*
 * Supplies the static component stream on demand by casting the held provider to
 * StaticComponentProvider.
 */
package home3

import home2.StaticComponentProvider
import io.reactivex.Flowable

class StaticComponentsSupplier(
    private val provider: Any
) : Function0<Flowable<*>> {
    override fun invoke(): Flowable<*> {
        return (provider as StaticComponentProvider).observeStaticComponent()
    }
}
