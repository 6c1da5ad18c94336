package app.checkout.delivery

import app.address3.AddressShortInfo
import app.alternatives.LambdaDispatcher
import app.checkout2.CheckoutUseCase
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import app.checkout5.DeliveryAddressUseCase.DeliveryParams

internal class CheckoutFlowFunction(
    val viewModel: CheckoutRepository,
    val step: Int,
    val request: AddressShortInfo
) : Function1<UserCart, Any?> {
    override fun invoke(userCart: UserCart): Any? {
        // Steps run strictly in order and the first error ends the chain. Only step 0 also sends
        // the delivery choice and books a time slot. The result is the payment Single, picked by
        // whether the cart belongs to a guest.
        return viewModel.loadCheckoutSummary(userCart, step)
            .andThen(if (step == 0)
                viewModel.deliveryService.execute(CheckoutUseCase.CheckoutParams(userCart, request.rowId))
            else
                CompletableEmpty.INSTANCE)
            .andThen(viewModel.addressService.execute(Pair(userCart, request.rowId)))
            .andThen(viewModel.orderService.execute(DeliveryParams.HomeDeliveryParams(step, request)))
            .andThen(if (step == 0)
                Single.zip(
                    viewModel.userDeliveryService.execute()
                        .flatMap(CartExecuteReference(viewModel.cartRepository)),
                    viewModel.checkoutDefaultsService.fetch(),
                    CheckoutProvider(viewModel)
                )
                    .flatMapCompletable(LambdaDispatcher(13, BookTimeSlotMapper(viewModel)))
            else
                CompletableEmpty.INSTANCE)
            .andThen(if (userCart.isGuest())
                viewModel.paymentMethodService.buildUseCaseSingle(Pair(userCart, 0))
            else
                viewModel.paymentCardService.buildUseCaseSingle(Pair(userCart, 0)))
    }

}
