/*
 * Replaces any remove-from-basket failure with a failed Completable carrying a
 * CampaignAmendBasketException built from a localized title and description; the incoming error's
 * type and message are not carried over.
 */
package app.productdetails

import app.address.error.AppException
import be.dralera.my.R
import io.reactivex.Completable
import productdetails.ProductDetailsViewModel

class RemoveFromBasketErrorMapper(private val viewModel: ProductDetailsViewModel) : (Throwable) -> Completable{
  override fun invoke(it: Throwable): Completable {
    return Completable.error(AppException.CampaignAmendBasketException(
        viewModel.stringRepository.getString(R.string.velsario_offer_remove_from_basket_error_title),
        viewModel.stringRepository.getString(R.string.velsario_offer_remove_from_basket_error_description)
    ))
  }
}
