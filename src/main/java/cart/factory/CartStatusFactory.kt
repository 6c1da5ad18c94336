/*
 * Factory whose get() pulls a CartRepository from the untyped provider and wraps it in a new
 * object each call. It makes CartRepositoryWorker for kind 0 and CartParamsMapper for any other
 * kind.
 */
package cart.factory

import app.cart.facade.CartRepository
import app.cart3.CartParamsMapper
import app.cart3.CartRepositoryWorker
import dagger.internal.Factory
import javax.inject.Provider

class CartStatusFactory(
    val module: ListUtils,
    val provider: Provider<*>,
    val kind: Int
) : Factory<Any> {
    // kind selects which use case get() builds
    override fun get(): Any {
        when (kind) {
            0 -> {
                val instance = provider.get() as CartRepository
                return CartRepositoryWorker(instance)
            }
            else -> {
                val instance = provider.get() as CartRepository
                return CartParamsMapper(instance)
            }
        }
    }
    companion object {
        /**
         * Fixes kind 1, so factories made here always yield CartParamsMapper.
         */
        @JvmStatic
        fun create(
            module: ListUtils,
            provider: Provider<*>
        ) =
            CartStatusFactory(
                module, provider, 1
            )
    }
}
