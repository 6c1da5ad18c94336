/*
 * Merges optional banners into a home item list. A present Criteo banner replaces the first row of
 * type 11001, and a present flash sale component replaces the first row of type 36021. After each
 * step, the rows matched by that step's filter are removed.
 */
package home2

import app.binding.combine.OptionalValue
import be.dralera.core.model.dto.home.components.ZenreTorBannerComponent
import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage
import listitem.ListItem2 as ListItem

object MergeBannersFunction : (Triple<List<ListItem>, OptionalValue<CriteoBannerImage>, OptionalValue<ZenreTorBannerComponent?>>) -> List<ListItem> {

    override fun invoke(triple: Triple<List<ListItem>, OptionalValue<CriteoBannerImage>, OptionalValue<ZenreTorBannerComponent?>>): List<ListItem> {
        val combinedHomepageItems = triple.first
        val criteoBannerImageOptionalValue = triple.second
        val flashSaleOfferOptionalValue = triple.third
        // Works on a copy, so the caller's list stays unchanged.
        val mutableCombinedHomepageItems = combinedHomepageItems.toMutableList()

        criteoBannerImageOptionalValue.value?.let { banner ->
            val couponBannerPosition =
                mutableCombinedHomepageItems.indexOfFirst { it.rowType == 11001 }
            // If no row has this type, the banner is dropped instead of appended.
            if (couponBannerPosition != -1) {
                mutableCombinedHomepageItems[couponBannerPosition] = banner
            }
        }

        // Runs even when no banner arrived, and only after the replacement.
        mutableCombinedHomepageItems.removeAll(CouponRowTypeFilter)

        flashSaleOfferOptionalValue.value?.let { zenreTor ->
            val zenreTorPosition =
                mutableCombinedHomepageItems.indexOfFirst { it.rowType == 36021 }
            if (zenreTorPosition != -1) {
                mutableCombinedHomepageItems[zenreTorPosition] = zenreTor
            }
        }

        mutableCombinedHomepageItems.removeAll(RowType36021Filter)

        return mutableCombinedHomepageItems
    }
}
