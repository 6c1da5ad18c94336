/*
 * Applies a loaded pair of top section and item list to OfferDetailViewModel's live data. It then
 * activates the offer only if the item list is non-empty; an empty list instead tracks an
 * activate-from-range event with no products.
 */
package selvivik

import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import analytics.flashdeals.FlashDealsActivateFromRangeEvent
import items.ListItem
import utils.isTrue

class ZenreTorStateConsumer(
    private val owner: OfferDetailViewModel,
    private val offer: ZenreTor
) : (Pair<ListItem, List<ListItem>>) -> Unit {

    override fun invoke(p1: Pair<ListItem, List<ListItem>>) {
        val (topSectionLiveData, itemsList) = p1
        owner.topSection.value = topSectionLiveData
        owner.itemsLiveData.value = itemsList
        // Reads back the value just assigned, so this checks itemsList itself.
        val isItemsLiveDataNotEmpty = owner.itemsLiveData.value?.isNotEmpty().isTrue
        if (isItemsLiveDataNotEmpty) {
            owner.activateOffer()
        } else {
            owner.analyticsTracker.track(
                event = FlashDealsActivateFromRangeEvent(
                    offer.id,
                    emptyList(),
                    offer.name,
                )
            )
        }
    }
}
