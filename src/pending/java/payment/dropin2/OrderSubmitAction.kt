/*
 * Opens the order-confirmed screen once a CheckoutState arrives. Most fields come from the view
 * model's stored delivery and time-slot values. Only rateApp, the amended flag, the order code and
 * the tracked products come from the state, and the invoice flag comes from paymentInfo.
 */
package payment.dropin2

import app.misc.MiscUtils
import app.payment.model.AddressSelection
import app.payment.model.CheckoutState
import app.util.StringUtils

class OrderSubmitAction(
    private val presenter: DropinPaymentViewModel,
    private val paymentInfo: AddressSelection
) : Function1<CheckoutState, Unit> {
    override fun invoke(state: CheckoutState) {
        val rateApp = state.rateApp
        // An amended order shows the code saved earlier by SetPreviousOrderCodeAction rather than
        // the state's new one.
        val orderCode = if (state.isAmended) presenter.previousOrderCode else state.orderCode
        val dateTimeSlot = presenter.dateTimeSlot
        val rangeTimeSlot = presenter.rangeTimeSlot
        val dispatchType = presenter.dispatchType
        val paymentType = StringUtils.orDefault(0, presenter.holder.paymentType.value)
        val deliveryAddress = presenter.deliveryAddress
        val collectionPointName = presenter.collectionPointName
        val collectionPointStreet = presenter.collectionPointStreet
        val collectionPointTown = presenter.collectionPointTown
        // Arguments are positional, so their order must match the parameters of
        // openOrderConfirmed.
        presenter.paymentNavigator.openOrderConfirmed(
            rateApp,
            orderCode,
            dateTimeSlot,
            rangeTimeSlot,
            dispatchType,
            paymentType,
            deliveryAddress,
            collectionPointName,
            collectionPointStreet,
            collectionPointTown,
            presenter.holder.onlineHolder.paymentMethodDetails(),
            state.isAmended,
            MiscUtils.isTrue(paymentInfo.invoiceRequested),
            state.trackedProducts)
    }
}
