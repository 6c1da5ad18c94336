/*
 * Activates a single burn voucher, fixed at construction, against whatever cart it is invoked
 * with, so it can be passed anywhere a cart-to-Completable function is expected.
 */
package offers.voucher.burn

import be.dralera.data.offers.overview.data.model.request.VoucherActionQuery
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable

class ActivateBurnVoucherForCart(val voucherUseCases: VoucherUseCases, val voucherId : String) : (UserCart) -> Completable {

    override fun invoke(cart: UserCart): Completable {
        // The voucher id and the given cart are packed into one query for the shared activation
        // use case.
        return voucherUseCases.activateBurnVoucherUseCase.execute(VoucherActionQuery(voucherId, cart))
    }
}
