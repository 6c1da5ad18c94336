package cart2

import app.checkout2.UseCase
import app.cart.facade.CartRepository
import app.cart.gift.ProductPackageSize
import io.reactivex.Observable
import javax.inject.Inject

class CartObservableUseCase @Inject constructor (
    private val cartRepository: CartRepository,
) : UseCase<Observable<Map<String, ProductPackageSize>>, Void?> {

    /**
     * Streams the package sizes of the products in the cart, keyed by product code, as an
     * Observable; the parameter is ignored.
     */
    override fun execute(parameters: Void?): Observable<Map<String, ProductPackageSize>> {
        return cartRepository.observeProductPackageSizes().toObservable()
    }
}
