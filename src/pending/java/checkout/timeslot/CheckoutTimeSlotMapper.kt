package checkout.timeslot

import app.checkout.CheckoutDefaultsInfo
import cart.TimeSlotState

internal class CheckoutTimeSlotMapper(
    val slotRepositoryHolder: SlotEntryLoader,
    val listOfFullTimeSlotEntry: List<TimeSlotState>
) : (CheckoutDefaultsInfo) -> List<UnavailableCartProductVM> {
    /**
     * Turns the given timeslot entries into unavailable-product view models for the service in
     * checkoutInfo, passing false as the flag for every item.
     */
    override fun invoke(checkoutInfo: CheckoutDefaultsInfo): List<UnavailableCartProductVM> {
        return slotRepositoryHolder.mapper.mapAll(listOfFullTimeSlotEntry)
            .map {
                slotRepositoryHolder.unavailableCartProductMapper.mapItem(
                    it, false, checkoutInfo.service
                )
            }
    }
}
