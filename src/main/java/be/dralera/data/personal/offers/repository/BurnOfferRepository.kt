/*
 * Repository contract that takes a single BurnOfferData and returns the same Single of
 * OfferDataResponse type that BurnOffersApi declares.
 */
package be.dralera.data.personal.offers.repository

import androidx.annotation.Keep
import io.reactivex.Single
import be.dralera.core.model.dto.burnoffers.BurnOfferData
import be.dralera.data.offers.overview.data.model.response.OfferDataResponse

@Keep
interface BurnOfferRepository {
    fun getBurnOfferRange(data: BurnOfferData): Single<OfferDataResponse>
}
