package app.productdetails

import app.address.error.AppException
import be.dralera.my.R
import io.reactivex.Completable
import productdetails.ProductDetailsViewModel

/**
 * Used when putting an offer back after a failed removal from the basket also fails: the cause is
 * replaced by the localized remove-from-basket error the page shows.
 */
internal class ActivationResultHandler(
    private val viewModel: ProductDetailsViewModel
) : (Throwable) -> Completable {
    override fun invoke(throwable: Throwable): Completable =
        Completable.error(
            AppException.CampaignAmendBasketException(
                viewModel.stringRepository.getString(R.string.velsario_offer_remove_from_basket_error_title),
                viewModel.stringRepository.getString(R.string.velsario_offer_remove_from_basket_error_description),
            )
        )
}
