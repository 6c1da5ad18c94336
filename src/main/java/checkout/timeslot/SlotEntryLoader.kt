/*
 * Loads time-slot entries for a string key and attaches a partner list to each entry. For every
 * emission of entries, it waits for locally stored checkout info and maps the two together with
 * CheckoutTimeSlotMapper into unavailable products. The loader itself is passed to that mapper,
 * and its two mapper fields are internal rather than private.
 */
package checkout.timeslot

import app.cart.mapper.FullProductEntityToProductMapper
import app.checkout.CheckoutDefaultsHelper
import app.checkout.summary.ProductTileMapper
import app.checkout2.UseCase
import app.homepage.api.HomepageDataSourceV2
import cart.TimeSlotState
import cart.rows.UnavailableProduct
import checkout3.CheckoutService
import javax.inject.Inject

import io.reactivex.Flowable

class SlotEntryLoader @Inject constructor(
    private val checkoutRepository: CheckoutService,
    internal val mapper: FullProductEntityToProductMapper,
    internal val unavailableCartProductMapper: ProductTileMapper,
    private val checkoutDefaultsHelper: CheckoutDefaultsHelper,
    private val homePageRepository: HomepageDataSourceV2
) : UseCase<Flowable<List<UnavailableProduct>>, String> {

    override fun execute(params: String): Flowable<List<UnavailableProduct>> =
        checkoutRepository.getEntries(params).flatMapSingle { listOfFullTimeSlotEntry: List<TimeSlotState> ->
            listOfFullTimeSlotEntry.map { state ->
                state.items = homePageRepository.getPartnerList(state.slotTracker.id)
                // The list built by map is discarded; each state is changed in place, so
                // listOfFullTimeSlotEntry carries the partner lists into the mapper below.
                state
            }
            // flatMapSingle subscribes to this single once per entries emission.
            checkoutDefaultsHelper.observeLocalCheckoutInfo()
                .map(CheckoutTimeSlotMapper(this, listOfFullTimeSlotEntry))
        }
}
