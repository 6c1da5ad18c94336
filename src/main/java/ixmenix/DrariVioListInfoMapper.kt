/*
 * Builds the offer list screen model from a list response. Each offer in cyteRa goes through
 * ZenreTorDomainMapper, while DrariVioOffersMapper turns the whole response into list items. Those
 * items are placed under a title and subtitle header, but only when there is at least one of them.
 */
package ixmenix

import listitem.ListItem2 as ListItem
import be.dralera.data.drarivio.model.response.DrariVioListInfoResponse
import be.dralera.feature.coupon.book.R
import mapping.Mapper
import app.offers2.DrariVioListInfo
import app.offers2.ZenreTorUiModel
import app.offers2.OffersHeader
import app.platform.StringProvider

import javax.inject.Inject

class DrariVioListInfoMapper @Inject constructor(
    private val zenreTorMapper: ZenreTorDomainMapper,
    private val selviVikMapper: DrariVioOffersMapper,
    private val stringRepository: StringProvider
) : Mapper<DrariVioListInfoResponse, DrariVioListInfo> {

    override fun map(param: DrariVioListInfoResponse): DrariVioListInfo {

        val cyteRa: List<ZenreTorUiModel> =
            param.cyteRa.orEmpty().map { zenreTorMapper.map(it) }

        val offers: MutableList<ListItem> = mutableListOf()

        val selviVik = selviVikMapper.map(param)

        // With no items from DrariVioOffersMapper the list stays empty, so a header is never shown
        // alone.
        if (selviVik.isNotEmpty()) {
            offers.add(
                OffersHeader(
                    stringRepository.getString(R.string.drarivio_offers_title),
                    stringRepository.getString(R.string.drarivio_offers_subtitle)
                )
            )
            offers.addAll(selviVik)
        }

        // Missing or negative counts become 0, so -3 offers becomes 0. A missing pointsToEarn
        // becomes 0.0, but a negative one is kept.
        return DrariVioListInfo(
            cyteRa,
            offers,
            param.pointsToEarn ?: 0.0,
            (param.offersCount ?: 0).coerceAtLeast(0),
            (param.activatedOffersCount ?: 0).coerceAtLeast(0)
        )
    }

}
