/*
 * Builds a banner image model from the first placement of a Criteo products response, or returns
 * null when that placement is missing or has none of the five slot lists. The instance method map
 * only delegates to the static toBannerImage, so callers can use either one. One slot list is
 * chosen, its first item supplies the image, redirect, clickability and beacons, and the page uid
 * comes from the response itself.
 */
package app.criteo

import app.misc.MiscUtils
import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage
import be.dralera.feature.criteo.data.model.response.CriteoProductsResponse
import mapping.Mapper
import utils.StringUtils

import javax.inject.Inject

class CriteoBannerMapper @Inject constructor() : Mapper<CriteoBannerMapper.Param, CriteoBannerImage?> {

    override fun map(from: Param): CriteoBannerImage? {
        return toBannerImage(from)
    }

    data class Param(
        val criteoProductsResponse: CriteoProductsResponse,
        val eventType: String,
    )

    companion object {
        @JvmStatic
        fun toBannerImage(param: Param): CriteoBannerImage? {
            // Only the first placement is read, so a null or empty placements list leaves this
            // null and the when below returns null.
            val placements = param.criteoProductsResponse.placements?.firstOrNull()
            // The slots are tried in a fixed order: home top, category grid, search grid, category
            // top, then promotion top. The first list that is not null wins even when it is empty,
            // so an empty home-top list with a full category grid still gives a null item and a
            // banner built from empty values.
            val viewCategoryApiAppInGrid = when {
                placements?.viewHomeApiAppTop != null -> placements.viewHomeApiAppTop.firstOrNull()
                placements?.viewCategoryApiAppInGrid != null -> placements.viewCategoryApiAppInGrid.firstOrNull()
                placements?.viewSearchResultApiAppInGrid != null -> placements.viewSearchResultApiAppInGrid.firstOrNull()
                placements?.viewCategoryApiAppTop != null -> placements.viewCategoryApiAppTop.firstOrNull()
                placements?.viewCategoryPromotionApiAppTop != null -> placements.viewCategoryPromotionApiAppTop.firstOrNull()
                else -> return null
            }

            val mobileBackgroundImage = StringUtils.orEmpty(viewCategoryApiAppInGrid?.rendering?.mobileBackgroundImage)
            // "DP" banners use the main redirect URL, other formats the footer one
            val redirectUrl = if (viewCategoryApiAppInGrid?.format == "DP") {
                viewCategoryApiAppInGrid?.rendering?.redirect_url_app.orEmpty()
            } else {
                viewCategoryApiAppInGrid?.rendering?.optionalFooterRedirectUrlApp.orEmpty()
            }

            return CriteoBannerImage(
                imageUrl = mobileBackgroundImage,
                redirectUrl = redirectUrl,
                clickable = MiscUtils.isTrue(viewCategoryApiAppInGrid?.rendering?.imageClickable.toBoolean()),
                onClickBeacon = StringUtils.orEmpty(viewCategoryApiAppInGrid?.onClickBeacon),
                onLoadBeacon = StringUtils.orEmpty(viewCategoryApiAppInGrid?.onLoadBeacon),
                onViewBeacon = StringUtils.orEmpty(viewCategoryApiAppInGrid?.onViewBeacon),
                pageUid = param.criteoProductsResponse.pageUid,
                isPromotion = placements?.viewCategoryPromotionApiAppTop != null
            )
        }
    }
}
