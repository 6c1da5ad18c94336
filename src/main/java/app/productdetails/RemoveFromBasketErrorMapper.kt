package app.productdetails

import app.address.error.AppException
import be.dralera.my.R

class RemoveFromBasketErrorMapper(private val viewModel: ProductDetailsViewModel) : (Throwable) -> aw0.b_2{
  override fun invoke(it: Throwable): aw0.b_2 {
    // The original throwable is discarded. Every failure becomes the same
    // CampaignAmendBasketException with the remove-from-basket texts.
    return aw0.b_2.i(AppException.CampaignAmendBasketException(
        viewModel.stringRepository.getString(R.string.velsario_offer_remove_from_basket_error_title),
        viewModel.stringRepository.getString(R.string.velsario_offer_remove_from_basket_error_description)
    ))
  }
}
