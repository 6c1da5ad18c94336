package cart2

import app.checkout2.UseCase
import app.cart.facade.CartRepository
import io.reactivex.Observable
import javax.inject.Inject

class CartObservableUseCase @Inject constructor (
    private val cartRepository: CartRepository,
) : UseCase<Observable<MutableSet<Discount>>, Void?> {

    /**
     * Converts the repository's coupon states to an Observable; the parameter is ignored.
     */
    override fun execute(parameters: Void?): Observable<MutableSet<Discount>> {
        return cartRepository.getCouponStates().toObservable()
    }
}
