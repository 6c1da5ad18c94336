/*
 * Builds the checkout sequence for a cart as one chain run strictly in order, so an error in any
 * step stops the rest. It loads the summary and, for step 0 only, runs the delivery service. It
 * applies the address and order for the request's rowId and step. For step 0 it also books a slot
 * chosen from the cart's slot days and the local checkout defaults. It ends with the payment
 * method service for guest carts, or the payment card service otherwise.
 */
package app.checkout.delivery

import app.address3.AddressShortInfo
import app.alternatives.LambdaDispatcher
import app.checkout2.CheckoutUseCase
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import app.checkout.CheckoutDefaultsInfo
import io.reactivex.Completable
import io.reactivex.Single
import app.checkout5.DeliveryAddressUseCase.DeliveryParams

internal class CheckoutFlowFunction(
    val viewModel: CheckoutRepository,
    val step: Int,
    val request: AddressShortInfo
) : Function1<UserCart, Any?> {
    /**
     * The result is the chain as a Completable, typed Any?, so a caller has to cast it before
     * subscribing.
     */
    override fun invoke(userCart: UserCart): Any? {
        return viewModel.loadCheckoutSummary(userCart, step)
            .andThen(if (step == 0)
                viewModel.deliveryService.execute(CheckoutUseCase.Param(userCart, request.rowId))
            else
                Completable.complete())
            .andThen(viewModel.addressService.execute(Pair(userCart, request.rowId)))
            .andThen(viewModel.orderService.execute(DeliveryParams.Delivery(request, step)))
            .andThen(if (step == 0)
                Single.zip(
                    viewModel.userDeliveryService.observeCart()
                        .flatMap { cart -> CartExecuteReference(viewModel.cartRepository)(cart) as Single<List<SlotDay>> },
                    viewModel.checkoutDefaultsService.observeLocalCheckoutInfo(),
                    SelectFirstAvailableSlot<List<SlotDay>, CheckoutDefaultsInfo, CheckoutRepository.BookTimeSlot>(viewModel)
                )
                    .flatMapCompletable(LambdaDispatcher(13, BookTimeSlotMapper(viewModel)))
            else
                Completable.complete())
            .andThen(if (userCart.isGuest)
                viewModel.paymentMethodService.execute(Pair(userCart, 0))
            else
                viewModel.paymentCardService.execute(Pair(userCart, 0)))
    }

}
