/*
 * Dagger factory that calls one of three CommonUtils provide methods, chosen by kind 0, 1 or any
 * other value, and casts the single provider's value to that method's parameter type.
 */
package app.di14

import common.CommonUtils
import app.cart4.CartRepository
import app.cart4.CartManager
import route.DistanceSegmenterImpl
import javax.inject.Provider
import dagger.internal.Factory

class CartHelperFactory<T : Any>(
    private val module: CommonUtils,
    private val provider: Provider<T>,
    private val kind: Int,
) : Factory<T> {
    // kind selects which of the module's bindings this factory provides
    override fun get(): T =
        when (kind) {
            // If the provider yields some other type, this cast throws ClassCastException.
            0 ->
                module.provideItemHelper(provider.get() as DistanceSegmenterImpl)

            1 ->
                module.provideAppFetchCartHelper(provider.get() as CartRepository)

            else ->
                module.provideAppUserCartHelper(provider.get() as CartManager)
        } as T
}
