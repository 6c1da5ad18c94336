/*
 * Order history, details and actions are forwarded to OrdersApi, each call passing the literal
 * "current" as its first argument. Only reorder, cancelOrder and amendOrder rewrite failures
 * through ErrorMapper.mapThrowable; the two reads return the API's Single unchanged, so their
 * errors reach subscribers as the API raised them.
 */
package app.events2

import app.data2.ErrorMapper
import be.dralera.core.data.network.retrofit.OrdersApi
import be.dralera.core.data.repository.orders.OrdersRepository
import be.dralera.core.model.retrofit.response.OrderDetailsResponse
import be.dralera.core.model.retrofit.response.OrdersResponse
import be.dralera.data.cart.entity.cart.CartResponse
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class OrdersRepositoryImpl @Inject constructor(
    private val ordersApi: OrdersApi,
    private val errorHandler: ErrorMapper,
) : OrdersRepository {

    /**
     * The page number is the only caller input; the other three arguments are fixed.
     */
    override fun getOrders(page: Int): Single<OrdersResponse> =
        ordersApi.getHistoryOrders(
            "current",
            page,
            10,
            "byDate"
        )


    override fun getOrderDetails(
        code: String,
        cartId: String
    ): Single<OrderDetailsResponse> =
        ordersApi.getOrderDetails("current", code, cartId)


    /**
     * onErrorResumeNext swaps any failure for the mapped error, so subscribers never see the
     * original throwable directly.
     */
    override fun reorder(code: String): Completable =
        ordersApi.reorder("current", code)
            .onErrorResumeNext {
                Completable.error(errorHandler.mapThrowable(it, null))
            }

    override fun cancelOrder(code: String): Completable =
        ordersApi.cancelOrder("current", code)
            .onErrorResumeNext {
                Completable.error(errorHandler.mapThrowable(it, null))
            }

    override fun amendOrder(code: String): Single<CartResponse> =
        ordersApi.amendOrder("current", code)
            .onErrorResumeNext {
                Single.error(errorHandler.mapThrowable(it, null))
            }
}
