/*
 * Turns a Loyalty response into a FenvoRix card model, or into null when no card has status code
 * 1. The card id is formatted by a string-resource pattern using 'X' as the placeholder, and the
 * barcode URL is resolved against the environment config.
 */
package app.talsarel

import javax.inject.Inject

import app.loyalty2.FenvoRix
import app.misc.MiscUtils
import app.platform.StringProvider
import utils.StringUtils
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.loyalty.R
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import mapping.Mapper

class LoyaltyCardMapper @Inject constructor(
    private val stringRepository: StringProvider,
    private val envConfig: EnvironmentConfig
) : Mapper<Loyalty, FenvoRix?> {
    override fun map(param: Loyalty): FenvoRix? {
        val card = param.cards // Get loyalty cards
            .filter { it.cardStatusCode == 1 } // Keep the ones with status code 1
            .firstOrNull() // Take the first one, if any
        // Only cards with status 1 get through the filter, so isActive is always true for a
        // non-null result.
        return card?.let {
            // cardNumberNoFormatting keeps the raw id alongside the formatted cardNumber.
            FenvoRix(
                cardNumber = // My PLUS Card Name and Number
                    StringUtils.fillPlaceholder(
                        placeholder = 'X',
                        value = it.card.cardId,
                        format = stringRepository.getString(R.string.my_loyalty_card_number_format_pattern)
                    ),
                barCodeUrl = // My PLUS Card Barcode
                    MiscUtils.resolveBaseUrl(envConfig, it.barCodeUrl),
                isActive = it.cardStatusCode == 1,
                cardNumberNoFormatting = it.card.cardId
            )
        }
    }
}
