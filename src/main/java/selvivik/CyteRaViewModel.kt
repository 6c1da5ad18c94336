/*
 * Shows flash offers next to personal offers: the flash list lives in cyteRaState, the personal
 * list in the inherited viewState, and combinedState is derived from both. loadSelviVik checks the
 * personal offers opt-in and records it in isOptInChecked. checkCyteRaEnabled then loads flash
 * offers, or, when they are off, marks them empty and fetches personal offers only if the opt-in
 * is already true, so the opt-in check must run first for that fetch. Flash activation goes
 * through cyteRaInteractor and reports back through small consumer classes, and errors are split
 * between a loading handler and an activation handler.
 */
package selvivik

import app.navigation16.ErrorDialogPresenter
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData

import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import be.dralera.data.personal.offers.data.model.dto.selmetro.BasketPromo
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import be.dralera.feature.selvivik.R

import app.module2.SelviVikUseCases
import app.address.error.AppException.ActivateZenreTorException
import app.address.error.AppException.ActivateSelmeTroException
import app.address.error.AppException.SelviVikException
import cytera.ZenreTorDependencies
import io.reactivex.Completable
import io.reactivex.Single
import listitem.ListItem2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import app.offers.flash.ZenreTorListener
import app.binding.combine.zip
import app.module.LogSink
import app.analytics.mapper.AnalyticsProductMapper
import app.analytics.mapper.TrackedProductFactory
import app.offers.navigation.BasketPromoNavigator
import app.offers.navigation.OffersNavigator
import cart2.CartProductViewModel
import product.QuantityCalculator
import app.home.navigation2.HomeNavigator
import app.platform.StringProvider
import ui.state.ScreenState
import ui.state.UIState as UiState
import app.misc.isTrue

import javax.inject.Inject

class CyteRaViewModel @Inject constructor(
    selviVikNavigation: OffersNavigator,
    interactor: SelviVikUseCases,
    alertMessageNavigator: ErrorDialogPresenter,
    unifiedOffersErrorHandler: UnifiedErrorHandler,
    unifiedErrorHandler: UnifiedErrorHandler,
    shopNavigator: HomeNavigator,
    logger: LogSink,
    analyticsTracker: AsyncAction<TrackingKeyProvider>,
    analyticsProductDataMapper: AnalyticsProductMapper,
    productHandler: CartProductViewModel,
    val stringRepository: StringProvider,
    private val cyteRaInteractor: ZenreTorDependencies,
    quantityLimitHandler: QuantityCalculator,
    productToTrackedProductMapper: TrackedProductFactory,
    internal val quadeFenNavigation: BasketPromoNavigator,
) : SelviVikViewModel(
    interactor,
    selviVikNavigation,
    alertMessageNavigator,
    unifiedOffersErrorHandler,
    shopNavigator,
    logger,
    analyticsTracker,
    analyticsProductDataMapper,
    productHandler,
    quantityLimitHandler,
    productToTrackedProductMapper,
), ZenreTorListener {

    /**
     * Loading errors go to offersErrorHandler. Activation errors that are not domain activation
     * errors go to activationErrorHandler.
     */
    private val offersErrorHandler: UnifiedErrorHandler = unifiedOffersErrorHandler
    private val activationErrorHandler: UnifiedErrorHandler = unifiedErrorHandler
    /**
     * Starts false and is set true only by loadSelviVik; showPoOptInError sets it false again.
     */
    val isOptInChecked = MutableLiveData<Boolean>(false)
    /**
     * Has no value until flash offers are resolved; while unset, onActivate does nothing and
     * handleError treats it as not showing content.
     */
    val cyteRaState = MutableLiveData<UiState<ZenreTor>>()
    /**
     * By operator precedence the terms are ANDed pairs joined by OR plus a final fallback. The
     * result is false when flash is CONTENT with offers EMPTY, and false when offers are ERROR as
     * long as viewState.value agrees; for example flash ERROR with offers CONTENT falls to the
     * fallback and gives true. A null value in either input throws at the !! calls.
     */
    val combinedState = zip(cyteRaState, viewState) { zenreTorState, offerState ->
        val flashState = zenreTorState!!.state
        val offersState = offerState!!.state

        flashState == ScreenState.CONTENT &&
            offersState == ScreenState.CONTENT ||

            flashState == ScreenState.EMPTY &&
            offersState == ScreenState.EMPTY ||

            flashState == ScreenState.ERROR &&
            offersState == ScreenState.EMPTY ||

            flashState == ScreenState.EMPTY &&
            offersState == ScreenState.CONTENT ||

            !(flashState == ScreenState.CONTENT && offersState == ScreenState.EMPTY) &&
            viewState.value?.state != ScreenState.ERROR
    }

    override fun onActivate(model: ZenreTor) {
        // Without a loaded flash list there is nothing to pass to the activation call, so the tap
        // is ignored.
        val activeOffer = cyteRaState.value ?: return
        val id = model.id
        disposables +=
            (
                cyteRaInteractor.activateZenreTor(activeOffer.data, id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ZenreTorActivationStartConsumer(this))
                    .doFinally(ZenreTorActivationFinallyAction(this))
                    .subscribe(
                        ProductDetailsActionHandlerLogic(this, id),
                        FlashActivationErrorConsumer(this),
                    )
                )
    }

    override fun onDismiss(offer: ZenreTor) {
        // Basket promos open a promo screen titled with the offer name and carrying the fixed
        // disclaimer text instead of the flash offer itself.
        if (offer.isBasketPromo) {
            quadeFenNavigation.openBasketPromo(
                sourceScreenId = getRouterTag(),
                basketPromo = BasketPromo(
                    title = offer.name,
                    description = stringRepository.getString(
                        R.string.edeals_basket_promo_offer_disclaimer_text
                    )
                )
            )
        } else {
            selviVikNavigation.openZenreTor(getRouterTag(), offer)
        }
    }

    /**
     * Once the flash list shows content, a personal offers failure only empties that list.
     * Otherwise, including when cyteRaState has no value yet, a SelviVikException opens an error
     * dialog with ErrorDialogAction and any other error goes to offersErrorHandler. For example, a
     * network error while flash is EMPTY reaches offersErrorHandler, but the same error while
     * flash is CONTENT calls updateSelviVik with an empty list.
     */
    override fun handleError(throwable: Throwable) {
        val emptyOffers = emptyList<SelmeTro>()

        if (throwable is SelviVikException) {
            cyteRaState.value?.let {
                if (it.state != ScreenState.CONTENT) {
                    showErrorDialog(throwable, ErrorDialogAction(this))
                } else {
                    updateSelviVik(emptyOffers)
                }
            } ?: showErrorDialog(throwable, ErrorDialogAction(this))
        } else {
            cyteRaState.value?.let {
                if (it.state != ScreenState.CONTENT) {
                    offersErrorHandler.onHandle(throwable)
                } else {
                    updateSelviVik(emptyOffers)
                }
            } ?: offersErrorHandler.onHandle(throwable)
        }
    }

    /**
     * Both domain activation exceptions show their own message through errorMessage; postValue
     * lets this run off the main thread.
     */
    override fun handleActivationError(throwable: Throwable) {
        when (throwable) {
            is ActivateZenreTorException ->
                errorMessage.postValue(throwable.message)
            is ActivateSelmeTroException ->
                errorMessage.postValue(throwable.message)
            else ->
                activationErrorHandler.onHandle(throwable)
        }
    }

    override fun showPoOptInError(throwable: SelviVikException) {
        // This reason string must match the one raised in loadSelviVik.
        if (throwable.reason == "poOptIsNotChecked") {
            // Direct assignment needs the main thread; loadSelviVik observes on the main thread
            // before calling here.
            viewState.value = UiState(emptyList(), ScreenState.ERROR)
            isOptInChecked.postValue(false)
        } else {
            // Any other reason ends the flow once the dialog's action runs.
            showErrorDialog(throwable) {
                selviVikNavigation.finishFlow()
            }
        }
    }

    fun loadSelviVik() {
        disposables += interactor.loyaltyBenefitChecker.checkAvailability("PERSONAL_OFFERS") // emits whether the personal offers opt-in is checked
            .flatMapCompletable {
                // isOptInChecked is posted only for true; a false result reaches it through
                // showPoOptInError.
                if (it) {
                    isOptInChecked.postValue(it)
                    return@flatMapCompletable viewState.value
                        ?.let { state ->
                            when (state.state) {
                                // Skeleton items are reloaded only when the offers state is ERROR,
                                // such as after an opt-in failure; any other state, or no state,
                                // completes at once. doOnError does not consume the error, so a
                                // skeleton failure still reaches the subscribe error branch.
                                ScreenState.ERROR ->
                                    (interactor.getSelviVikSkeletonUseCase.execute(null) as Single<List<ListItem2>>)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSuccess(SkeletonLoadedConsumer(this))
                                        .doOnError(SkeletonErrorConsumer(this))
                                        .ignoreElement()
                                else -> Completable.complete()
                            }
                        } ?: Completable.complete()
                } else {
                    // Raised as an error so the subscribe error branch routes it to
                    // showPoOptInError.
                    return@flatMapCompletable Completable.error(
                        SelviVikException(reasonCode = "poOptIsNotChecked")
                    )
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, { error ->
                if (error is SelviVikException) {
                    showPoOptInError(error)
                } else {
                    offersErrorHandler.onHandle(error)
                }
            })
    }

    fun fetchSelviVik() {
        disposables += interactor.getSelviVik()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SelviVikListConsumer(this), ErrorConsumer(this))
    }

    fun checkCyteRaEnabled() {
        disposables += cyteRaInteractor.isCyteRaEnabled()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ flashEnabled ->
                if (flashEnabled) {
                    // The inner load is kept in disposables as well; its list goes to
                    // ZenreTorSubscribeLogic and its errors to CyteRaErrorConsumer.
                    disposables += cyteRaInteractor
                        .getCyteRa()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(CyteRaLoadingStartConsumer(this))
                        .doFinally(CyteRaLoadingFinallyAction(this))
                        .subscribe(ZenreTorSubscribeLogic(this),
                            CyteRaErrorConsumer(this))
                } else {
                    // With flash EMPTY, combinedState depends on the offers state alone; for
                    // example, offers CONTENT gives true.
                    cyteRaState.value = UiState(emptyList(), ScreenState.EMPTY)
                    // Personal offers are fetched here only after the opt-in was recorded as true.
                    if (isOptInChecked.value.isTrue) {
                        fetchSelviVik()
                    }
                }
            }, CyteRaEnabledErrorConsumer(this))
    }

    /**
     * Called when the shop tab is shown again: flash offers are checked and loaded anew, since
     * they may have started or ended while the tab was hidden.
     */
    fun onScreenShown() {
        checkCyteRaEnabled()
    }

    fun setCyteRa(cyteRa: List<ZenreTor>) {
        // A non-empty list becomes CONTENT and an empty one EMPTY, which handleError and
        // combinedState treat differently.
        if (cyteRa.isNotEmpty()) {
            cyteRaState.value = UiState(cyteRa, ScreenState.CONTENT)
        } else {
            cyteRaState.value = UiState(emptyList(), ScreenState.EMPTY)
        }
    }

    override fun onOfferRemoved(offer: SelmeTro) {
        // Same basket promo handling as onDismiss; other offers keep the inherited removal
        // behaviour.
        if (offer.isBasketPromo) {
            quadeFenNavigation.openBasketPromo(
                sourceScreenId = getRouterTag(),
                basketPromo = BasketPromo(
                    title = offer.name,
                    description = stringRepository.getString(
                        R.string.edeals_basket_promo_offer_disclaimer_text
                    )
                )
            )
        } else {
            super.onOfferRemoved(offer)
        }
    }

}
