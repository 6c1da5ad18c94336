package checkout.timeslot

import app.cart.mapper.FullProductEntityToProductMapper
import app.checkout.CheckoutDefaultsHelper
import app.checkout.summary.ProductTileMapper
import app.checkout2.UseCase
import app.homepage.api.HomepageDataSource
import cart.TimeSlotState
import checkout3.CheckoutService
import javax.inject.Inject

import io.reactivex.Flowable

class SlotEntryLoader @Inject constructor(
    private val checkoutRepository: CheckoutService,
    internal val mapper: FullProductEntityToProductMapper,
    internal val unavailableCartProductMapper: ProductTileMapper,
    private val checkoutDefaultsHelper: CheckoutDefaultsHelper,
    private val homePageRepository: HomepageDataSource
) : UseCase<Flowable<List<TimeSlotState>>, String> {

    /**
     * Each state's items are set in place, so the same list handed to the mapper below already
     * carries the partner lists.
     */
    override fun execute(params: String): Flowable<List<TimeSlotState>> =
        checkoutRepository.getEntries(params).flatMapSingle { listOfFullTimeSlotEntry: List<TimeSlotState> ->
            listOfFullTimeSlotEntry.map { state ->
                state.items = homePageRepository.getPartnerList(state.slotTracker.entry)
                state
            }
            // Mapping needs the local checkout defaults as well as the entries.
            checkoutDefaultsHelper.observeLocalCheckoutInfo().map { checkoutDefaults ->
                mapper.map(listOfFullTimeSlotEntry, checkoutDefaults)
            }
        }
}
