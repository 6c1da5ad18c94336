/*
 * Runs a charity search through CharitySearchApi with the cart's customerId, its cartId and the
 * query text, then replaces any failure with the error that httpErrorHandler maps it to. It does
 * this by resuming the stream with CharitySearchErrorMapper.
 */
package app.offers.repository

import app.charity3.CharitySearchApi
import app.data2.ErrorMapper
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.offers.overview.data.model.response.CharitySearchResponse
import io.reactivex.Single
import javax.inject.Inject

public class CharitySearchRepository @Inject constructor(
    public val charitySearchApi: CharitySearchApi,
    public val httpErrorHandler: ErrorMapper,
) : CharitySearchSource {
    public override fun searchCharities(
        userCart: UserCart,
        queryText: String,
    ): Single<CharitySearchResponse> {
        val customerId = userCart.customerId
        val srcId = userCart.cartId
        val scheduler =
            charitySearchApi.searchCharityAssociations(
                customerId,
                srcId,
                queryText,
            )
        // A new mapper is built on each call, and it reads httpErrorHandler back from this
        // repository.
        val disposable = CharitySearchErrorMapper(this)
        return scheduler.onErrorResumeNext(disposable::invoke)
    }
}
