package paymentmethods

import app.cart4.CartSource
import app.checkout4.GetCheckoutDataUseCase
import app.orderconfirmation.CheckoutDependencies
import app.orderconfirmation.PlaceOrderErrorMapper
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

/**
 * The steps the payment screen chains to load its payment methods: the current cart, the checkout
 * data loaded for that cart, and the error translation for a failed load.
 */
class PaymentMethodsUseCase(dependencies: CheckoutDependencies) {

    val repository: Repository = Repository(dependencies.userCartHelper)

    /** Loads the payment data (methods, user, limits) for a cart. */
    val mapper: GetCheckoutDataUseCase = dependencies.getPaymentMethodsUseCase

    /** Turns an API error into the error shown as a dialog; other errors pass unchanged. */
    val errorMapper: PlaceOrderErrorMapper = PlaceOrderErrorMapper(dependencies)

    /**
     * Payment methods are offered per cart, so loading them starts from the current cart.
     */
    class Repository(private val userCartHelper: CartSource) {
        fun getPaymentMethods(): Single<UserCart> = userCartHelper.observeCart()
    }
}
