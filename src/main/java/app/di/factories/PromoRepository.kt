/*
 * Implements PromoDataSource by forwarding promo calls to PromoApi and, after a promo is added,
 * rewriting the locally stored cart from the server's cart response. addPromo turns a failed
 * response, or a successful one carrying the restrictions header, into an error. Otherwise it
 * passes the cart response to updateCart and maps every failure through ErrorMapper. updateCart
 * writes prices, products and price lines through CartManager inside the block handed to
 * DatabaseTransactions. Widget triggers travel through one shared PublishSubject:
 * observePromoWidget pushes into it and getPromoSubject hands it out.
 */
package app.di.factories

import app.address.error.ApiException
import app.cart.entry.CartSummaryMapper
import app.cart.entry.PromoCodeListMapper
import app.cart.entry.PromotionPriceMapper
import app.cart6.CartManager
import app.data2.ErrorMapper
import app.database.transaction.DatabaseTransactions
import be.dralera.core.data.network.retrofit.PromoApi
import be.dralera.core.model.dto.promowidget.PromoWidgetTrigger
import be.dralera.core.model.retrofit.request.ExpiredPromotionsRequest
import be.dralera.core.model.retrofit.request.ManagePromoListRequest
import be.dralera.core.model.retrofit.request.ManagePromoRequest
import be.dralera.data.cart.entity.cart.CartResponse
import be.dralera.data.cart.entity.promotion.ExpiredPromotionsResponse
import be.dralera.data.cart.entity.promotion.GuestPromotion
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

class PromoRepository @Inject constructor(
    private val promoApi: PromoApi,
    private val cartResponseToEntityMapper: CartSummaryMapper,
    private val appliedPromoCodeMapper: PromoCodeListMapper,
    private val paymentPriceMapper: PromotionPriceMapper,
    private val errorHandler: ErrorMapper,
    private val transactionExecutor: DatabaseTransactions,
    private val cartDao: CartManager
) : PromoDataSource {

    /**
     * Shared by all callers of getPromoSubject; subscribers see only triggers emitted after they
     * subscribe.
     */
    internal val promoSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Sends customerId and cartId from the request as separate arguments alongside the whole
     * request; errors reach the caller without going through ErrorMapper, unlike addPromo.
     */
    override fun removeExpiredPromos(request: ManagePromoListRequest): Completable {
        return promoApi.removeExpiredPromoCodes(
            request.customerId, request.cartId, request
        )
    }

    override fun removePromo(request: ManagePromoRequest): Completable {
        return promoApi.removePromo(request.customerId, request.cartId, request)
    }

    override fun addPromo(request: ManagePromoRequest): Completable {
        return promoApi.addPromo(request.customerId, request.cartId, request)
            .flatMap { response ->
                // A successful response can still report violated promo restrictions in a header
                if (response.raw().isSuccessful && response.raw().headers["Apply-Promotion-Status"] == "RESTRICTIONS_VIOLATED") {
                    // Example: a 200 response with header Apply-Promotion-Status set to
                    // RESTRICTIONS_VIOLATED becomes an ApiException with code 400, reason
                    // RESTRICTIONS_VIOLATED and the rejected promo code as message, so the local
                    // cart is not rewritten.
                    Single.error(ApiException(
                        responseCode = HttpURLConnection.HTTP_BAD_REQUEST,
                        reasonCode = "RESTRICTIONS_VIOLATED",
                        message = request.promoCode
                    ))
                } else if (response.raw().isSuccessful) {
                    Single.just(response)
                } else {
                    // Any non-2xx response is raised as HttpException, leaving the stored cart as
                    // it was.
                    Single.error(HttpException(response))
                }
            }
            .flatMapCompletable(::updateCart)
            .onErrorResumeNext {
                // Every error from the steps above, including the ApiException and HttpException
                // built here and failures while writing the cart, goes through ErrorMapper with a
                // null second argument.
                Completable.error(errorHandler.mapThrowable(it, null))
            }
    }

    /**
     * Copies a successful cart response into the local cart; a response that is not successful
     * completes without writing anything.
     */
    private fun updateCart(response: Response<CartResponse>): Completable {
        return if (response.isSuccessful) {
            transactionExecutor.observeItems {
                // A successful response with an empty body leaves the block before any write.
                val cartResponse = response.body() ?: return@observeItems Unit

                val entity = cartResponseToEntityMapper.toCartSummary(cartResponse, false)
                cartDao.updateProductPrice(
                    entity.id,
                    entity.totalPrice,
                    entity.subTotal
                )

                // The stored product list is cleared and then replaced by the mapped list, so
                // products the server no longer returns do not linger.
                cartDao.clearCart()
                cartDao.saveProducts(appliedPromoCodeMapper.map(cartResponse))

                val prices = paymentPriceMapper.toPriceLines(cartResponse)
                // Upserts price lines keyed by type: a type with no stored offer is inserted
                // whole, an existing one has its value fields overwritten, and stored types absent
                // from the response are left in place.
                for (price in prices) {
                    val offer = cartDao.getOfferByIndex(price.type)
                    if (offer == null) {
                        cartDao.saveOffer(price)
                    } else {
                        cartDao.saveOrderDetails(
                            price.type,
                            price.value,
                            price.priceType,
                            price.formattedValue,
                            price.intValue,
                            price.fractionValue
                        )
                    }
                }
            }
        } else Completable.complete()
    }

    override fun getPromoCodesForGuest(): Single<GuestPromotion> {
        return promoApi.getPromoCodesForGuest()
    }

    override fun getExpiredPromotions(request: ExpiredPromotionsRequest): Single<ExpiredPromotionsResponse> {
        return promoApi.getPromoCodesExpiration(request.customerId, request.cartId)
    }

    override fun observePromoWidget(trigger: PromoWidgetTrigger): Completable {
        // fromAction defers the emission, so the trigger reaches promoSubject only when the
        // returned Completable is subscribed, once per subscription.
        return Completable.fromAction { promoSubject.onNext(trigger) }
    }

    override fun getPromoSubject(): PublishSubject<Any> = promoSubject
}
