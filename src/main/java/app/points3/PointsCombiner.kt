/*
 * An RxJava Function3 that builds OfferParams from three values and a fixed PointsDataParams. The
 * string becomes maxQuantity, the response is stored as-is and the boolean becomes
 * isDigitalStampsEnabled. Currency and the partner flag come from the config.
 */
package app.points3

import app.offers.points2.OfferParams
import be.dralera.data.offers.overview.data.model.response.PointsDataResponse
import app.model.params.PointsDataParams

class PointsCombiner(
    private val config: PointsDataParams
) : io.reactivex.functions.Function3<String, PointsDataResponse, Boolean, OfferParams> {
    override fun apply(
        first: String, second: PointsDataResponse, third: Boolean
    ): OfferParams = OfferParams(
        maxQuantity = first,
        currency = config.currency,
        response = second,
        hasSomeActivatedPartners = config.hasSomeActivatedPartners,
        isDigitalStampsEnabled = third
    )
}
