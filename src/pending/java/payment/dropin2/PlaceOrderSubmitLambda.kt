package payment.dropin2

import utils.StringUtils
import app.payment.model.AddressSelection
import app.payment.model.CheckoutState
import app.misc.isTrue

internal class PlaceOrderSubmitLambda(private val owner: DropinPaymentViewModel,
                                      private val addressSource: AddressSelection) : Function1<CheckoutState, Unit> {
    /**
     * Opens order confirmation from the checkout result and the details stored on the view model.
     */
    override fun invoke(result: CheckoutState) {
        // A reused previous order shows the stored previous order code. The form state falls back
        // to 0 and a null saved-address flag counts as false.
        owner.paymentNavigator.openOrderConfirmed(
            result.isInAppReviewSDKEnabled,
            if (result.isAmended) owner.previousOrderCode else result.orderCode,
            owner.dateTimeSlot,
            owner.rangeTimeSlot,
            owner.dispatchType,
            StringUtils.orDefault(0, owner.holder.state.value),
            owner.deliveryAddress,
            owner.collectionPointName,
            owner.collectionPointStreet,
            owner.collectionPointTown,
            owner.holder.onlineHolder.selectedCardLabel,
            result.isAmended,
            addressSource.isSaved.isTrue(),
            result.cartProducts
        )
    }
}
