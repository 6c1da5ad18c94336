/*
 * Contract for order operations. It covers paged listing, details looked up by order code and cart
 * id, cancel and reorder calls that only signal completion, and amending that yields a cart.
 */
package be.dralera.core.data.repository.orders

import androidx.annotation.Keep
import io.reactivex.Completable
import io.reactivex.Single
import be.dralera.core.model.retrofit.response.OrderDetailsResponse
import be.dralera.core.model.retrofit.response.OrdersResponse
import be.dralera.data.cart.entity.cart.CartResponse

@Keep
interface OrdersRepository {
    fun getOrders(page: Int): Single<OrdersResponse>
    fun getOrderDetails(code: String, cartId: String): Single<OrderDetailsResponse>
    fun cancelOrder(code: String): Completable
    fun reorder(code: String): Completable
    fun amendOrder(code: String): Single<CartResponse>
}
