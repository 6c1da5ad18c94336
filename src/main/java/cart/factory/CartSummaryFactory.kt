/*
 * Builds a new cart use case on every get() from three untyped providers, casting their values to
 * what the chosen kind needs. Kind 0 makes CartCodeLoader and any other kind makes
 * AddToCartUseCase. The casts differ by kind, so one set of providers cannot serve both. For kind
 * 0 the second and third providers must supply RefDataSource and PlaceholderProductMapper, and
 * otherwise PriceFormatter and StringProvider.
 */
package cart.factory

import app.cart.entry.PlaceholderProductMapper
import app.cart.facade.CartRepository
import app.cart3.AddToCartUseCase
import app.cart3.CartCodeLoader
import app.platform.StringProvider
import pricing.PriceFormatter
import refdata.RefDataSource

import dagger.internal.Factory
import javax.inject.Provider

class CartSummaryFactory(
    val module: ListUtils,
    val cartRepositoryProvider: Provider<*>,
    val cartSummaryMapperProvider: Provider<*>,
    val cartItemMapperProvider: Provider<*>,
    val kind: Int
) : Factory<Any> {
    // kind selects which use case get() builds
    override fun get(): Any =
        when (kind) {
            // Arguments are evaluated left to right, so a failing cast on an earlier provider
            // stops the later providers from being called.
            0 -> CartCodeLoader(
                cartRepositoryProvider.get() as CartRepository,
                cartSummaryMapperProvider.get() as RefDataSource,
                cartItemMapperProvider.get() as PlaceholderProductMapper
            )
            else -> AddToCartUseCase(
                cartRepositoryProvider.get() as CartRepository,
                cartSummaryMapperProvider.get() as PriceFormatter,
                cartItemMapperProvider.get() as StringProvider
            )
        }
    companion object {
        /**
         * Fixes kind 1, so the providers passed must match the AddToCartUseCase casts.
         */
        @JvmStatic
        fun create(
            module: ListUtils,
            cartRepositoryProvider: Provider<*>,
            cartSummaryMapperProvider: Provider<*>,
            cartItemMapperProvider: Provider<*>
        ) =
            CartSummaryFactory(
                module, cartRepositoryProvider,
                cartSummaryMapperProvider, cartItemMapperProvider, 1
            )
    }
}
