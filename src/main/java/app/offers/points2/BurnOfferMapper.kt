/*
 * Converts a burn-offer network response into a BurnOffer, replacing missing fields with defaults:
 * empty strings, false flags and zero counts and amounts. Image paths are resolved through
 * resolveImageUrl with the environment config, and the expiration date is parsed by the injected
 * DateParser.
 */
package app.offers.points2

import app.charity2.BurnOffer
import mapping.Mapper
import app.misc.isTrue
import app.misc.resolveImageUrl
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.offers.overview.data.model.response.GeneralBurnOfferResponse
import datetime.DateParser
import javax.inject.Inject

class BurnOfferMapper @Inject constructor(
    private val timeParser: DateParser,
    private val environmentConfig: EnvironmentConfig
) : Mapper<GeneralBurnOfferResponse, BurnOffer> {
    override fun map(param: GeneralBurnOfferResponse): BurnOffer {
        // The expiration string is expected as dd/MM/yyyy HH:mm:ss; when it is absent an empty
        // string is handed to parseDate, so the parser's handling of unparsable input decides this
        // field.
        return BurnOffer(
            id = param.id.orEmpty(),
            name = param.name.orEmpty(),
            offerRedeemed = isTrue(param.offerRedeemed),
            active = isTrue(param.active),
            picture = resolveImageUrl(environmentConfig, param.picture).orEmpty(),
            range = isTrue(param.range),
            promotion = param.promotion.orEmpty(),
            promotionId = param.promotionId.orEmpty(),
            promotionType = param.promotionType.orEmpty(),
            maxUses = param.maxUses ?: 0,
            priceToBurn = param.priceToBurn ?: 0.0,
            missingPointsToBurn = param.missingPointsToBurn ?: 0.0,
            enoughPointsToBurn = isTrue(param.enoughPointsToBurn),
            deactivationAllowed = isTrue(param.deactivationAllowed),
            daysRemaining = param.daysRemaining ?: 0,
            expirationDateUtc = timeParser.parseDate(
                1,
                param.expirationDate.orEmpty(),
                "dd/MM/yyyy HH:mm:ss"
            )
        )
    }
}
