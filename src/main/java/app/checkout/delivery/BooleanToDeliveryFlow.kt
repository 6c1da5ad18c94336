/*
 * Ignores the incoming Boolean and runs the repository's postcodeRepository use case with the
 * stored SelectTimeSlotData, returning its result.
 */
package app.checkout.delivery

import timeslot.SelectTimeSlotData

internal class BooleanToDeliveryFlow(
    @JvmField
    val viewModel: CheckoutRepository,
    @JvmField
    val deliveryInfo: SelectTimeSlotData,
) : Function1<Boolean, Any> {
    override fun invoke(it: Boolean): Any {
        return viewModel.postcodeRepository.execute(deliveryInfo)
    }
}
