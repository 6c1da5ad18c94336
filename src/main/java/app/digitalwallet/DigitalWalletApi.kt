/*
 * Declares three Retrofit GET endpoints for the current customer's loyalty digital wallet. Each
 * returns an RxJava Single that emits one parsed response or an error.
 */
package app.digitalwallet

import be.dralera.data.digital.wallet.model.response.DigitalWalletBalanceInfoResponse
import be.dralera.data.digital.wallet.model.response.DigitalWalletHistoryResponse
import be.dralera.data.digital.wallet.model.response.DigitalWalletResponse
import io.reactivex.Single
import retrofit2.http.GET

interface DigitalWalletApi {

    /**
     * The full balance endpoint has its own response type, separate from the plain balance
     * endpoint below.
     */
    @GET("adws/v2/dralera.be/customers/current/loyalty/digitalwallet/balance/full")
    fun getDigitalWalletBalanceFull(): Single<DigitalWalletBalanceInfoResponse>

    @GET("adws/v2/dralera.be/customers/current/loyalty/digitalwallet/balance")
    fun getDigitalWallet(): Single<DigitalWalletResponse>

    @GET("adws/v2/dralera.be/customers/current/loyalty/digitalwallet/history")
    fun getDigitalWalletHistory(): Single<DigitalWalletHistoryResponse>
}
