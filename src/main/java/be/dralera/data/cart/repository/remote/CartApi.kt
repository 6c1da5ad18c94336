package be.dralera.data.cart.repository.remote

import androidx.annotation.Keep

import aw0.x_2

import be.dralera.data.cart.entity.cart.CartRequestBody
import be.dralera.data.cart.entity.cart.CartResponse

import w11.z_2

import httpannotations.a_2
import httpannotations.f_2
import httpannotations.k_2
import httpannotations.n_2
import httpannotations.o_2
import httpannotations.s_2
import httpannotations.t_2
import httpannotations.u_2

@Keep
interface CartApi {
    companion object {
        const val SORT_BY_CATEGORY = "basket.page.sort.category"
    }

    /**
     * The fields selector is fixed in the path string rather than passed as an argument.
     */
    @n_2("adws/v2/store.example/customers/{customerId}/carts/{cartId}/amend?fields=MOBILE_CART_LIST")
    @k_2("Perf: CART AMEND", "Accept: application/vnd.adws.api.v2+json")
    fun amendCart(
        @s_2("customerId") customerId: String?,
        @s_2("cartId") cartId: String?,
        @a_2 requestBody: CartRequestBody?,
        @t_2("sort") sort: String?,
        @t_2("recalculateCart") recalculateCart: Boolean?,
        @t_2("atpCheckRequired") atpCheckRequired: Boolean?
    ): x_2<CartResponse>

    /**
     * refreshCart is a non-null Boolean, so every call must pick a value, unlike the nullable sort
     * and atpCheckRequired.
     */
    @f_2("adws/v2/store.example/customers/{customerId}/carts/{cartId}?fields=MOBILE_CART_LIST")
    @k_2("Accept: application/vnd.adws.api.v2+json")
    fun getCart(
        @s_2("customerId") customerId: String?,
        @s_2("cartId") cartId: String?,
        @t_2("refreshCart") refreshCart: Boolean,
        @t_2("sort") sort: String?,
        @t_2("atpCheckRequired") atpCheckRequired: Boolean?
    ): x_2<CartResponse>

    /**
     * Both overloads declare a Void body, so no response content is parsed.
     */
    @o_2("adws/v2/store.example/customers/{customerId}/carts")
    fun createCart(@s_2("customerId") customerId: String?): x_2<z_2<Void>>

    /**
     * Keeps the JVM signature of the Map parameter free of wildcard types.
     */
    @JvmSuppressWildcards
    @o_2("adws/v2/store.example/customers/{customerId}/carts")
    fun createCart(
        @s_2("customerId") customerId: String?,
        @u_2 params: Map<String, String>?
    ): x_2<z_2<Void>>
}
