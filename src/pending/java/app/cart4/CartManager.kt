package app.cart4

import be.dralera.core.model.dto.cart.UserCart
import cart.AmendedCartState
import cartusecase.ClearCartUseCase
import cartusecase.CreateCartUseCase
import cartusecase.GetAmendedCartStateUseCase
import common.CommonUtils
import extensions.accessLabel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import loginusecase.CheckGuestAccountStateUseCase
import loginusecase.CheckLoginStateUseCase
import utils.StringUtils

class CartManager @Inject constructor(
    private val getAmendedCartStateUseCase: GetAmendedCartStateUseCase,
    private val createCartUseCase: CreateCartUseCase,
    private val checkLoginStateUseCase: CheckLoginStateUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val checkGuestAccountStateUseCase: CheckGuestAccountStateUseCase
) : CartSource {

    override fun observeCart(): Single<UserCart> = observeCartState()

    override fun observeCartState(): Single<UserCart> {
        // Zips login and guest-account states; either one being true counts as access for the
        // label and for cart creation.
        return CommonUtils.zipWithSingle(
            StringUtils.requireNonNull(checkLoginStateUseCase) as Single<Boolean>,
            StringUtils.requireNonNull(checkGuestAccountStateUseCase) as Single<Boolean>
        )
            .flatMap { (isLoggedIn, activeAccount) ->
                val label = (isLoggedIn || activeAccount).accessLabel()
                // Empty when no stored state matches this label, which triggers cart creation
                // below.
                val maybe = getAmendedCartStateUseCase.execute(label)

                maybe.switchIfEmpty(
                    // no amended cart state found: create a cart and use its id
                    createCartUseCase.execute(isLoggedIn || activeAccount)
                        .map { AmendedCartState(it, false) }
                )
                    .map {
                        UserCart(
                            if (!isLoggedIn && !activeAccount) it.cartId else "current",
                            label,
                            it.amended,
                            it.cartId,
                            activeAccount
                        )
                    }
            }
    }

    /**
     * The cart is cleared first; creation starts only after clearing completes, and a clearing
     * error skips it.
     */
    override fun observeAmendedCart(): Single<UserCart> {
        return (StringUtils.requireNonNull(clearCartUseCase) as Completable)
            .andThen(StringUtils.requireNonNull(checkLoginStateUseCase) as SingleSource<Boolean>)
            .flatMap { isLoggedIn ->
                createCartUseCase.execute(isLoggedIn).map {
                    // Only login state sets the label here, and guest account state is never
                    // checked.
                    UserCart(it, isLoggedIn.accessLabel())
                }
            }
    }
}
