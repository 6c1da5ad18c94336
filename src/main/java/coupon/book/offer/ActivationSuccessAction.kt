/*
 * Applies a successful activation result to the view model: it swaps in the offer details, header
 * and product list, stops loading and shows a success message.
 */
package coupon.book.offer

import app.offers2.OfferDetailsListInfoPaging
import be.dralera.feature.coupon.book.R

class ActivationSuccessAction(private val viewModel: DrariVioViewModel) : (OfferDetailsListInfoPaging) -> Unit {

    override fun invoke(p1: OfferDetailsListInfoPaging) {
        p1.also { data ->
            viewModel.run {
                // Clearing first makes addAll replace the list rather than append to it; a null
                // items list skips both steps.
                items?.clear()
                coupon.value = data.offerDetails
                couponStatus.value = data.offerProductsHeader

                items?.addAll(data.content)
                products.postValue(items)
                isLoading.value = false
                alertMessage.value =
                    stringRepository.getString(R.string.coupon_book_activation_success_snackbar_message)
            }
        }
    }
}
