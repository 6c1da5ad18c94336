package app.digitalwallet

import aw0.x_2
import be.dralera.data.digital.wallet.model.response.DigitalWalletBalanceInfoResponse
import be.dralera.data.digital.wallet.model.response.DigitalWalletHistoryResponse
import be.dralera.data.digital.wallet.model.response.DigitalWalletResponse
import httpannotations.f_2

/**
 * Every path addresses customers/current, so no customer id is passed. The balance and
 * balance/full endpoints return different response types.
 */
interface DigitalWalletApi {

    @f_2("adws/v2/dralera.be/customers/current/loyalty/digitalwallet/balance/full")
    fun getDigitalWalletBalanceFull(): x_2<DigitalWalletBalanceInfoResponse>

    @f_2("adws/v2/dralera.be/customers/current/loyalty/digitalwallet/balance")
    fun getDigitalWallet(): x_2<DigitalWalletResponse>

    @f_2("adws/v2/dralera.be/customers/current/loyalty/digitalwallet/history")
    fun getDigitalWalletHistory(): x_2<DigitalWalletHistoryResponse>
}
