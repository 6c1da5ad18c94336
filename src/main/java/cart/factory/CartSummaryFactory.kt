package cart.factory

import app.cart.entry.PlaceholderProductMapper
import app.cart.facade.CartRepository
import app.cart3.AddToCartUseCase
import app.cart3.CartReferenceDataUseCase
import app.platform.StringProvider
import nv0.c_2
import nv0.g_2
import pricing.PriceFormatter
import refdata.RefDataSource

class CartSummaryFactory(
    val module: ListUtils,
    val cartRepositoryProvider: g_2,
    val cartSummaryMapperProvider: g_2,
    val cartItemMapperProvider: g_2,
    val kind: Int
) : c_2 {
    // kind selects which use case get() builds
    override fun get(): Any =
        when (kind) {
            // The same two providers are cast to different types per kind. Kind 0 needs
            // RefDataSource and PlaceholderProductMapper, and any other kind needs PriceFormatter
            // and StringProvider. A mismatch throws ClassCastException in get().
            0 -> CartReferenceDataUseCase(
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
         * Kind 1, so the providers must supply the AddToCartUseCase types.
         */
        @JvmStatic
        fun create(
            module: ListUtils,
            cartRepositoryProvider: g_2,
            cartSummaryMapperProvider: g_2,
            cartItemMapperProvider: g_2
        ) =
            CartSummaryFactory(
                module, cartRepositoryProvider,
                cartSummaryMapperProvider, cartItemMapperProvider, 1
            )
    }
}
