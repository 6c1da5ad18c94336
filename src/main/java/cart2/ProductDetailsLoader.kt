/*
 * Loads a product's details for a code. The current cart is read first and the product is fetched
 * against it. The cart repository then updates the quantity from the details' selected and
 * available package sizes and code. The details themselves are emitted, not the update's result.
 */
package cart2

import app.checkout2.UseCase
import app.cart.facade.CartRepository
import app.cart4.CartSource
import be.dralera.products.models.response.productdetails.ProductDetails
import io.reactivex.Single
import javax.inject.Inject
import product.repository.ProductDetailRepository

class ProductDetailsLoader @Inject constructor(
    val productRepository: ProductDetailRepository,
    val cartRepository: CartRepository,
    val userCartHelper: CartSource
) : UseCase<Single<ProductDetails>, String> {

    override fun execute(code: String): Single<ProductDetails> = userCartHelper.observeCart()
        .flatMap { cart -> productRepository.getProduct(cart, code) }
        .flatMap { details ->
            cartRepository.updateQuantity(details.selectedPackageSize, details.availablePackageSize, details.code)
                .map { ProductDetailsProvider(details)(it) }
        }.onErrorResumeNext { error: Throwable -> ErrorToSingle(error) }


    /**
     * Re-emits the same error, so no step's failure is recovered.
     */
    object ErrorToSingle : Function1<Throwable, Single<ProductDetails>> {
        override fun invoke(error: Throwable) = Single.error<ProductDetails>(error)
    }
}
