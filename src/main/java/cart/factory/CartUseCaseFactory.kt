/*
 * Factory that builds a new use case on each get() call from one untyped provider. The type that
 * provider must supply depends on the kind. Kind 1 needs a FetchCartProcessor, while every other
 * kind needs a CartRepository. A mismatch throws ClassCastException at the cast.
 */
package cart.factory

import app.cart.facade.CartRepository
import app.cart3.CartRepositoryInteractor
import app.cart3.CartRepositoryUseCase
import app.cart3.FetchCartProcessor
import app.cart3.EnqueueCartFetchUseCase
import dagger.internal.Factory
import javax.inject.Provider

class CartUseCaseFactory(
    val module: ListUtils,
    val provider: Provider<*>,
    val kind: Int
) : Factory<Any> {
    // kind selects which use case get() builds
    override fun get(): Any {
        when (kind) {
            0 -> {
                val instance = provider.get() as CartRepository
                return CartRepositoryUseCase(instance)
            }
            1 -> {
                // The only branch that casts to something other than CartRepository, so a provider
                // bound to the repository fails here.
                val instance = provider.get() as FetchCartProcessor
                return EnqueueCartFetchUseCase(instance)
            }
            else -> {
                val instance = provider.get() as CartRepository
                return CartRepositoryInteractor(instance)
            }
        }
    }
    companion object {
        /**
         * Always kind 1, so create() yields EnqueueCartFetchUseCase.
         */
        @JvmStatic
        fun create(
            module: ListUtils,
            provider: Provider<*>
        ) =
            CartUseCaseFactory(
                module, provider, 1
            )
    }
}
