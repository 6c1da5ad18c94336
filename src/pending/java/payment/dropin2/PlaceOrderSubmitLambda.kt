/*
 * Given a checkout result, opens the order-confirmed screen, combining the result's invoice flag,
 * order code and products with delivery, collection-point, timeslot and selected-card details from
 * the view model and whether the address selection is saved.
 */
package payment.dropin2

import app.misc.StringUtils
import app.payment.model.AddressSelection
import app.payment.model.CheckoutState
import core.extensions.isTrue

internal class PlaceOrderSubmitLambda(private val owner: DropinPaymentViewModel,
                                      private val addressSource: AddressSelection) : Function1<CheckoutState, Unit> {
    override fun invoke(result: CheckoutState) {
        // When usePreviousOrder is set, the view model's previousOrderCode replaces the result's
        // orderCode, and the form state is passed through StringUtils.orDefault with 0 as its
        // first argument.
        owner.paymentNavigator.openOrderConfirmed(
            result.isInvoice,
            if (result.usePreviousOrder) owner.previousOrderCode else result.orderCode,
            owner.dateTimeSlot,
            owner.rangeTimeSlot,
            owner.dispatchType,
            StringUtils.orDefault(0, owner.holder.state.value),
            owner.deliveryAddress,
            owner.collectionPointName,
            owner.collectionPointStreet,
            owner.collectionPointTown,
            owner.holder.onlineHolder.selectedCardLabel,
            result.usePreviousOrder,
            addressSource.isSaved.isTrue(),
            result.products
        )
    }
}
