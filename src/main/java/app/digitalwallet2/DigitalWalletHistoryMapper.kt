/*
 * Maps each history entry of a wallet response to a DigitalWalletItem row, replacing any missing
 * icon, title, date or value with an empty string.
 */
package app.digitalwallet2

import listitem.ListItem2
import app.misc.MiscUtils
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.digital.wallet.model.response.DigitalWalletHistoryResponse
import digitalwallet.model.DigitalWalletItem
import mapping.Mapper
import javax.inject.Inject

class DigitalWalletHistoryMapper @Inject constructor(
        private val envConfig: EnvironmentConfig
) : Mapper<DigitalWalletHistoryResponse, List<ListItem2>> {

    override fun map(param: DigitalWalletHistoryResponse): List<ListItem2> {
        // A null entries list yields an empty list rather than null.
        return param.entries?.map { history ->
            val icon = MiscUtils.resolveImageUrl(envConfig, history.type?.icon?.url) ?: ""
            val title = history.title ?: ""
            val date = history.formattedDate ?: ""
            val value = history.formattedValue ?: ""
            DigitalWalletItem(icon, title, date, value)
        } ?: emptyList()
    }
}
