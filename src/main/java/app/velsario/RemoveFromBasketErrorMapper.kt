/*
 * Maps any failure from removing an offer from the basket into a failed Completable holding a
 * CampaignAmendBasketException with a localized title and description; the original throwable is
 * not passed on, so its type and message are lost downstream.
 */
package app.velsario

import app.address.error.AppException
import io.reactivex.Completable
import be.dralera.feature.campaign.details.R

class RemoveFromBasketErrorMapper(private val presenter: CampaignDetailsViewModel) : Function1<Throwable, Completable> {
    override fun invoke(p1: Throwable): Completable {
        val error = presenter.stringRepository.getString(R.string.velsario_offer_remove_from_basket_error_title)
        val errorDescription =
            presenter.stringRepository.getString(R.string.velsario_offer_remove_from_basket_error_description)
        return Completable.error(AppException.CampaignAmendBasketException(error, errorDescription))
    }
}
