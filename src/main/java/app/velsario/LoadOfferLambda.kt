/*
 * Each load is chained from the current cart: the cart becomes a query for the campaign id, which
 * the opt-in use case resolves to a CampaignWrapper.
 */
package app.velsario

import app.campaign.CampaignWrapper
import app.campaign.model.CampaignDto
import campaign.cart.CampaignQueryFunction
import campaign.cart.CampaignQueryMapper
import campaign2.CampaignQuery
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Reloads the data of the current campaign on the io scheduler, observes it
 * on the main thread and keeps the subscription in the view model's disposables.
 */
class LoadOfferLambda(
    val presenter: CampaignDetailsViewModel
) : Function0<Unit> {

    override fun invoke() {
        // Returns silently when no campaign is loaded or it has no id, so no subscription is made.
        val detail: CampaignDto = presenter.campaignData.value ?: return
        val offerId: String = detail.id ?: return

        val interactor = presenter.interactor
        val mapped = interactor.userCartHelper.observeCart().map { CampaignQueryMapper(offerId).invoke(it) as CampaignQuery }
        @Suppress("UNCHECKED_CAST")
        val single = mapped.flatMap { CampaignQueryFunction(interactor.optInCampaignUseCase).invoke(it) as Single<CampaignWrapper> }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The subscribe hook fires first and the event hook on success or error. On error it runs
        // before the error hook, and the after-success hook runs after the success consumer.
        val withEvent = single.doOnSubscribe(ReloadOnEventAction(presenter))
        val withCallback = withEvent.doOnEvent(ReloadOnErrorBiFunction(presenter))
        val withError = withCallback.doOnError(ErrorToEventFunction(presenter))
        val completable = withError.doAfterSuccess(CampaignLoadedEventFunction(presenter))

        val observer = completable.subscribe(
            UpdateUiStateFunction(presenter),
            HandleErrorFunction(presenter)
        )
        // Kept in the view model's disposables, which ties the subscription's lifetime to that
        // collection.
        presenter.disposables.add(observer)
    }
}
