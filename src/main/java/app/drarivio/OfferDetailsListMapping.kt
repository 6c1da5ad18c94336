/*
 * Wraps OfferDetailsPagingMapper as a function type so GetOfferDetailsUseCase can apply it with
 * map after the zip.
 */
package app.drarivio

import ixmenix.OfferDetailsPagingMapper
import app.offers2.OfferDetailsListInfoPaging

class OfferDetailsListMapping(
    private val mapper: OfferDetailsPagingMapper
) : (OfferDetailsPagingMapper.Params) -> OfferDetailsListInfoPaging {

    override fun invoke(params: OfferDetailsPagingMapper.Params): OfferDetailsListInfoPaging =
        mapper.map(params)

}
