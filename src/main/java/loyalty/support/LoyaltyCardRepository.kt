/*
 * Turns loyalty card responses into sorted display items, lazily via Single.fromCallable, and
 * exposes the helpers LoyaltyCardMapper reads.
 */
package loyalty.support

import app.barcode.ImageSource
import app.loyalty14.LoyaltyCardBoostItem
import app.platform.StringProvider
import utils.StringUtils
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.loyalty.R
import be.dralera.data.loyalty.entity.retrofit.response.LoyaltyCard
import datetime.DateParser
import io.reactivex.Single
import javax.inject.Inject
import mapping.Mapper

class LoyaltyCardRepository @Inject constructor(
    val timeParser: DateParser,
    val envConfig: EnvironmentConfig,
    val stringRepository: StringProvider,
    val barcodeRepository: ImageSource
) : Mapper<Pair<List<LoyaltyCard>, *>, Single<List<LoyaltyCardBoostItem>>> {
    /**
     * Formats a card number by filling the pattern string resource, with 'X' passed to
     * StringUtils.fillPlaceholder.
     */
    fun formatCardNumber(cardNumber: String) = StringUtils.fillPlaceholder(
        'X',
        cardNumber,
        stringRepository.getString(R.string.my_loyalty_card_number_format_pattern)
    )

    // This function will generate the loyaltyCardModel
    override fun map(from: Pair<List<LoyaltyCard>, *>): Single<List<LoyaltyCardBoostItem>> = Single.fromCallable {
        // The pair's second value is ignored. sortedWith is stable, so the later activity sort
        // keeps newest-first order within the active and inactive groups.
        from.first
            .map(LoyaltyCardMapper(this))
            .sortedWith(LoyaltyCardIssueDateComparator())
            .sortedWith(LoyaltyCardActiveComparator())
    }


}
