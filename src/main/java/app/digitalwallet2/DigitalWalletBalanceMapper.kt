/*
 * Builds the digital wallet header from a balance response: a header text and a description line,
 * each taken from the response or from string resources.
 */
package app.digitalwallet2

import app.platform.StringProvider
import utils.StringUtils
import be.dralera.data.digital.wallet.R
import be.dralera.data.digital.wallet.model.response.DigitalWalletBalanceInfoResponse
import digitalwallet.model.DigitalWalletBalanceInfo
import mapping.Mapper
import javax.inject.Inject

class DigitalWalletBalanceMapper @Inject constructor(
        private val stringRepository: StringProvider
) : Mapper<DigitalWalletBalanceInfoResponse, DigitalWalletBalanceInfo> {

    override fun map(param: DigitalWalletBalanceInfoResponse): DigitalWalletBalanceInfo {
        // Falls back to the default header text when currentBalance fails StringUtils.hasText.
        val headerText = if (StringUtils.hasText(param.currentBalance)) {
            // The elvis fallback only narrows the nullable balance to a non-null String.
            param.currentBalance ?: ""
        } else {
            stringRepository.getString(R.string.my_digital_wallet_header_balance_default_text)
        }
        // The description needs both expiration amount and date; if either lacks text, the
        // empty-state string is used instead.
        val headerDescription = if (StringUtils.hasText(param.expirationAmount) && StringUtils.hasText(param.expirationDate)) {
            val valueFormat = stringRepository.getString(R.string.my_digital_wallet_header_amount_and_date_text_android)
            // The amount is passed as the first format argument and the date as the second,
            // matching the resource's order.
            String.format(valueFormat, param.expirationAmount, param.expirationDate)
        } else {
            stringRepository.getString(R.string.my_digital_wallet_header_empty_state_text)
        }
        return DigitalWalletBalanceInfo(headerText, headerDescription)
    }
}
