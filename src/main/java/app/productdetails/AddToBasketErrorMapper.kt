/*
 * Turns any error into a failed Completable that carries a CampaignAmendBasketException, built
 * from two localized strings.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import app.address.error.AppException
import be.dralera.my.R
import io.reactivex.Completable

internal class AddToBasketErrorMapper(
    private val viewModel: ProductDetailsViewModel,
) : (Throwable) -> Completable {
    /**
     * The incoming throwable is ignored, so callers only ever see the fixed title and description.
     */
    override fun invoke(throwable: Throwable): Completable =
        Completable.error(
            AppException.CampaignAmendBasketException(
                viewModel.stringRepository.getString(R.string.velsario_offer_add_to_basket_error_title),
                viewModel.stringRepository.getString(R.string.velsario_offer_add_to_basket_error_description),
            )
        )
}
