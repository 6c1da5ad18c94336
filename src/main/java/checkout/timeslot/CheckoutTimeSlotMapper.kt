/*
 * Maps the stored full time-slot states through the loader's mapper. It then turns each result
 * into an unavailable-product tile, passing false and the checkout info's service, so the output
 * order follows the input order.
 */
package checkout.timeslot

import app.checkout.CheckoutDefaultsInfo
import cart.TimeSlotState
import cart.rows.UnavailableProduct

internal class CheckoutTimeSlotMapper(
    val slotRepositoryHolder: SlotEntryLoader,
    val listOfFullTimeSlotEntry: List<TimeSlotState>
) : (CheckoutDefaultsInfo) -> List<UnavailableProduct> {
    override fun invoke(checkoutInfo: CheckoutDefaultsInfo): List<UnavailableProduct> {
        return slotRepositoryHolder.mapper.mapAll(listOfFullTimeSlotEntry)
            .map {
                slotRepositoryHolder.unavailableCartProductMapper.createTileModel(
                    it, false, checkoutInfo.service
                )
            }
    }
}
