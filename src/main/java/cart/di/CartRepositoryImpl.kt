/*
 * Implements the remote cart source by forwarding each call to CartApi. Loading and amending a
 * cart hand back the API's CartResponse stream unchanged, and both send the same fixed sort key.
 * Creating or restoring a cart returns a Single of the new cart id instead, which is read from the
 * response headers by a shared helper. The refresh flag is sent as refreshCart when loading but as
 * recalculateCart when amending, and withCampaigns becomes atpCheckRequired in both.
 */
package cart.di

import app.address.error.ApiException
import app.cart.facade.CartRepository
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.cart.entity.cart.CartRequestBody
import be.dralera.data.cart.entity.cart.CartResponse
import be.dralera.data.cart.entity.entry.EntryRequest
import be.dralera.data.cart.repository.remote.CartApi
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class CartRepositoryImpl @Inject constructor(
    private val cartApi: CartApi
) : CartRepository.CartRemoteSource {

    // The cart id is the last path segment of the Location header of a successful response
    private fun extractCartIdIfSuccessful(response: Response<Void>): Single<String> {
        // A non-2xx status, or a success with no Location header, becomes an ApiException carrying
        // the raw HTTP code and the error body text. For a header ending in /carts/abc123 the
        // result is abc123; a value with no slash gives lastIndexOf -1, so the whole value is
        // kept.
        return response
            .takeIf { it.raw().isSuccessful }
            ?.raw()
            ?.headers
            ?.get(LOCATION)
            ?.run { Single.just(substring(lastIndexOf("/") + 1)) }
            ?: Single.error(
                ApiException(
                    responseCode = response.raw().code,
                    message = response.errorBody()?.string()
                )
            )
    }

    override fun loadCart(
        userCart: UserCart,
        refresh: Boolean,
        withCampaigns: Boolean?
    ): Single<CartResponse> {
        return cartApi.getCart(
            customerId = userCart.customerId,
            cartId = userCart.cartId,
            sort = BASKET_PAGE_SORT_CATEGORY,
            refreshCart = refresh,
            atpCheckRequired = withCampaigns
        )
    }

    override fun restoreCart(
        customerId: String,
        oldCartId: String,
        toMergeCartGuid: String?
    ) = cartApi.createCart(
        customerId = customerId,
        params = hashMapOf<String, String>("oldCartId" to oldCartId)
            .apply {
                // The merge key is added only when a guid is given, so the query map holds one or
                // two entries.
                toMergeCartGuid?.let { put("toMergeCartGuid", toMergeCartGuid) }
            }
    )
        .flatMap(::extractCartIdIfSuccessful)

    override fun addEntries(
        customerId: String,
        cartId: String,
        entries: List<EntryRequest>,
        refresh: Boolean,
        withCampaigns: Boolean?
    ): Single<CartResponse> {
        // The entries are wrapped in a CartRequestBody, and refresh is passed as recalculateCart
        // here, not refreshCart as in loadCart.
        return cartApi.amendCart(
            customerId = customerId,
            cartId = cartId,
            requestBody = CartRequestBody(entries),
            sort = BASKET_PAGE_SORT_CATEGORY,
            recalculateCart = refresh,
            atpCheckRequired = withCampaigns
        )
    }

    override fun createCart(customerId: String): Single<String> {
        return cartApi.createCart(customerId)
            .flatMap(::extractCartIdIfSuccessful)
    }

    private companion object {
        const val LOCATION = "Location"
        const val BASKET_PAGE_SORT_CATEGORY = "basket.page.sort.category"
    }
}
