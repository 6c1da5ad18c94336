/*
 * Loads product details for an id together with the current cart and turns any failure into an
 * AppException carrying a localized message. The cart is read first and handed to the product
 * lookup, so an error in either step reaches the same onErrorResumeNext mapping.
 */
package app.home

import app.address.error.ApiException
import app.address.error.AppException
import app.cart4.CartSource
import app.checkout2.UseCase
import app.platform.StringProvider
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.my.R
import be.dralera.products.models.response.productdetails.ProductDetails
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import product.repository.ProductSearchRepository
import io.reactivex.Single

class ProductDetailsUseCase @Inject constructor(
    val productRepository: ProductSearchRepository,
    val userCartHelper: CartSource,
    val stringRepository: StringProvider
) : UseCase<Single<ProductDetails>, String> {

    override fun execute(productId: String): Single<ProductDetails> =
        userCartHelper.observeCart().flatMap({ cart: UserCart ->
            productRepository.getProductById(cart, productId)
        }).onErrorResumeNext({ error: Throwable ->
            Single.error(
                when (error) {
                is ApiException -> {
                    // Only an API error whose reasonCode is unknownIdentifier is reported as
                    // product not found; every other API error gets the generic error message.
                    if (error.reasonCode == "unknownIdentifier") AppException.ProductNotFoundException(
                        stringRepository.getString(R.string.scandit_scanner_snack_bar_message)
                    ) else {
                        AppException.CauseException(
                            stringRepository.getString(R.string.scandit_scanner_snack_bar_other_error_message)
                        )
                    }
                }
                is ConnectException -> {
                    // ConnectException and UnknownHostException share the no-internet message; the
                    // original throwable is not passed into the new exception.
                    AppException.CauseException(
                        stringRepository.getString(R.string.scandit_scanner_snack_bar_no_internet_error_message)
                    )
                }
                is UnknownHostException -> {
                    AppException.CauseException(
                        stringRepository.getString(R.string.scandit_scanner_snack_bar_no_internet_error_message)
                    )
                }
                else -> {
                   // Any other error type also becomes a CauseException carrying the generic error
                   // message.
                   AppException.CauseException(
                    stringRepository.getString(R.string.scandit_scanner_snack_bar_other_error_message)
                   )
                }
            })
        })
}
