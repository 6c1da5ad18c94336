package app.velsario

import app.loyalty9.LambdaBridge
import app.address.add.CallbackConsumer
import app.campaign.model.CampaignDto
import campaign.cart.CampaignQueryFunction
import campaign.cart.CampaignQueryMapper
import app.productdetails.FunctionDispatcherMapper
import app.alternatives.LambdaDispatcher
import cart2.ObserverFactory
import app.talsarel.FunctionWrapper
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
        // Without loaded campaign data or its id there is nothing to reload, so it returns before
        // any loading state is shown.
        val detail: CampaignDto = presenter.campaignData.value ?: return
        val offerId: String = detail.id ?: return

        val interactor = presenter.interactor
        val mapped = interactor.userCartHelper.observeCart().map(FunctionWrapper(10, CampaignQueryMapper(offerId)))
        val single = mapped.flatMap(FunctionDispatcherMapper(11, CampaignQueryFunction(interactor.optInCampaignUseCase)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val withEvent = single.doOnSubscribe(LambdaBridge(2, ReloadOnEventAction(presenter)))
        val withCallback = withEvent.doOnEvent(CallbackConsumer(ReloadOnErrorBiFunction(presenter), 1))
        val withError = withCallback.doOnError(LambdaDispatcher(28, ErrorToEventFunction(presenter)))
        val completable = withError.doAfterSuccess(LambdaBridge(3, CampaignLoadedEventFunction(presenter)))

        // Success and failure each get their own handler on the view model.
        val observer = completable.subscribe(
            ObserverFactory(24, UpdateUiStateFunction(presenter)),
            LambdaDispatcher(29, HandleErrorFunction(presenter))
        )
        // Keeping the observer in the view model's disposables ties this reload's lifetime to
        // theirs.
        presenter.disposables.add(observer)
    }
}
