/*
 * Factory that builds a new cart use case on every get() call, with no caching. Each branch pulls
 * a value from the untyped provider, casts it to CartRepository and wraps it. The companion
 * creators fix the kind at construction. Kinds 0 and 1 are reachable only through the constructor.
 */
package cart.factory

import app.cart.facade.CartRepository
import app.cart3.CartClearMapper
import app.cart3.CartRepositoryCommand
import app.cart3.CartRepositoryDelegate
import app.cart3.CartRepositoryHandler
import dagger.internal.Factory
import javax.inject.Provider

class CartInteractorFactory(
    val module: ListUtils,
    val provider: Provider<*>,
    val kind: Int
) : Factory<Any> {
    // kind selects which use case get() builds
    override fun get(): Any {
        when (kind) {
            0 -> {
                // The provider is untyped, so a value other than CartRepository throws
                // ClassCastException here.
                val instance = provider.get() as CartRepository
                return CartRepositoryHandler(instance)
            }
            1 -> {
                val instance = provider.get() as CartRepository
                return CartRepositoryDelegate(instance)
            }
            2 -> {
                val instance = provider.get() as CartRepository
                return CartClearMapper(instance)
            }
            else -> {
                val instance = provider.get() as CartRepository
                return CartRepositoryCommand(instance)
            }
        }
    }
    companion object {
        /**
         * Fixes kind 2, so get() builds CartClearMapper.
         */
        @JvmStatic
        fun create(
            module: ListUtils,
            provider: Provider<*>
        ) =
            CartInteractorFactory(
                module, provider, 2
            )

        /**
         * Fixes kind 3, which falls to the else branch and builds CartRepositoryCommand.
         */
        @JvmStatic
        fun createCommand(
            module: ListUtils,
            provider: Provider<*>
        ) =
            CartInteractorFactory(
                module, provider, 3
            )
    }
}
