/*
 * Builds one display item from a loyalty card response, reading number formatting, base URL
 * config, barcode images and strings through the given LoyaltyCardRepository.
 */
package loyalty.support

import app.loyalty14.LoyaltyCardBoostItem
import app.misc.MiscUtils.Companion.resolveBaseUrl
import be.dralera.data.loyalty.R
import be.dralera.data.loyalty.entity.retrofit.response.LoyaltyCard

class LoyaltyCardMapper(
    private val repository: LoyaltyCardRepository
) : Function1<LoyaltyCard, LoyaltyCardBoostItem> {

    override fun invoke(loyaltyCard: LoyaltyCard): LoyaltyCardBoostItem {
        // A null list of daughter card ids becomes an empty list, only status code 1 marks the
        // card active (code 2 gives inactive), and the issue date is parsed with the pattern
        // dd/MM/yyyy HH:mm:ss.
        return LoyaltyCardBoostItem(
            cardNumber = repository.formatCardNumber(loyaltyCard.card.cardId),
            barCodeUrl = resolveBaseUrl(repository.envConfig, loyaltyCard.barCodeUrl),
            barCodeImage = repository.barcodeRepository.loadBitmap(loyaltyCard.card.cardId),
            daughterCardNumbers = loyaltyCard.daughterCardsIds?.map { repository.formatCardNumber(it) }?.toMutableList() ?: emptyList(),
            isCardActive = loyaltyCard.cardStatusCode == 1,
            issueDate = repository.timeParser.parseDate(1, loyaltyCard.card.issueDate, "dd/MM/yyyy HH:mm:ss"),
            infoMessage = repository.stringRepository.getString(R.string.my_loyalty_info_tooltip_text),
            lastPurchaseInfo = ""
        )
    }
}
