/*
 * Exposes the partner offers mapping under its own type, passing its six dependencies unchanged
 * and in the same order to PartnerOffersMapper, and adds no behaviour.
 */
package app.offers.points2

import app.platform.StringProvider
import app.scope.DateFormatting
import be.dralera.core.platform.EnvironmentConfig
import datetime.DateParser
import pricing.NullableFormatter

class PointsOfferMapper(
    stringProvider: StringProvider,
    environmentConfig: EnvironmentConfig,
    dateFormatter: DateFormatting,
    pointsFormater: NullableFormatter,
    disclaimerMapper: DisclaimerMapper,
    timeParser: DateParser

) : PartnerOffersMapper(
    stringProvider,
    environmentConfig,
    dateFormatter,
    pointsFormater,
    disclaimerMapper,
    timeParser
)
