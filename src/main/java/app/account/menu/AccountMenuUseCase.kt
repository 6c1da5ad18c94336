/*
 * Builds the account menu's item list from the current cart and the payment methods it allows. The
 * optional user data passed to execute goes on to SelectOnlinePaymentMethod.
 */
package app.account.menu

import be.dralera.feature.user.model.response.FullUserData
import app.binding.combine.OptionalValue
import app.cart4.CartSource
import app.checkout2.UseCase
import app.inject.wiring.PaymentRepository
import app.menu.MenuProvider
import io.reactivex.Single
import javax.inject.Inject

/**
 * menuRepository stays public because SelectOnlinePaymentMethod reads it through this use case.
 */
class AccountMenuUseCase @Inject constructor(val menuRepository: MenuProvider,
                                             private val savedCardsRepository: PaymentRepository,
                                             private val cartHelper: CartSource) : UseCase<Single<List<MyAccountMenuItem>>, OptionalValue<FullUserData>> {

    /**
     * The steps run in order: read the cart, fetch that cart's payment methods, then load the menu
     * filtered by online payment.
     */
    override fun execute(params: OptionalValue<FullUserData>): Single<List<MyAccountMenuItem>> =
        cartHelper.observeCart()
            .flatMap(PaymentMethodsFunction(savedCardsRepository))
            .flatMap(SelectOnlinePaymentMethod(this, params))

}
