package app.drarivio.activation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.address.error.ApiException
import app.data2.Event2
import app.drarivio.DrariVioDependencies
import app.drarivio.OfferActivationCallable
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.offers2.DrariVioListInfo
import app.offers2.SelmeTroUiModel
import app.offers2.ZenreTorUiModel
import app.platform.StringProvider
import app.ui.base.BaseViewModel
import be.dralera.data.drarivio.model.ActivationStatus
import be.dralera.feature.coupon.book.R
import drarivio.DrariVioView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import listitem.ListItem2
import pricing.NullableFormatter
import javax.inject.Inject

/**
 * Coupon book (e-deals): the flash offers pager and the coupon list, filtered by the all and
 * activated tabs, and the activation of both kinds of offer.
 */
class DealsViewModel @Inject constructor(
    log: LogSink,
    val interactor: DrariVioDependencies,
    val stringRepository: StringProvider,
    val navigator: DrariVioView,
    val alertMessageNavigator: ErrorDialogPresenter,
    val pointsFormatter: NullableFormatter,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(log), CouponEventListener, DetailsCallback {

    /**
     * Outcome of an activation: the tab status it leads to, or the error.
     */
    sealed class ActivationResult {
        data class ActivationSuccess(val activationStatus: ActivationStatus) : ActivationResult()
        data class ActivationError(val error: Throwable) : ActivationResult()
    }

    /**
     * Texts of the tile shown instead of the coupons when the loyalty profile cannot use them.
     * The fields are read from the Java tile binding.
     */
    class WrongProfileState(
        @JvmField val title: String?,
        @JvmField val subtitle: String?,
        @JvmField val buttonText: String?,
        @JvmField val imgVisible: Boolean
    )

    /**
     * The tab shown: every coupon or only the activated ones.
     */
    val activationStatus = MutableLiveData(ActivationStatus.ALL)

    /**
     * Swipe-to-refresh indicator of the list reload.
     */
    val isRefreshing = MutableLiveData(false)

    /**
     * Progress dialog while an offer activates.
     */
    val isFilterEnabled = MutableLiveData(false)

    /**
     * True only while the app bar is fully expanded; refreshing is allowed only then.
     */
    val isActivationEnabled = MutableLiveData(true)
    val isActivationButtonEnabled: LiveData<Boolean> = isActivationEnabled

    val isProgressVisible = MutableLiveData(false)

    /**
     * True while the first page of the flash offers pager is shown.
     */
    val isSwitchEnabled = MutableLiveData(true)

    /**
     * The flash offers of the pager; activation replaces single offers in it.
     */
    val couponsList = MutableLiveData<List<ZenreTorUiModel>>()
    val couponsSource: LiveData<List<ZenreTorUiModel>> = couponsList

    /**
     * The coupon rows of the list below the pager.
     */
    val couponRows = MutableLiveData<List<ListItem2>>()

    val hasCoupons = MutableLiveData<Boolean>()
    val hasRows = MutableLiveData<Boolean>()

    /**
     * True when the user has any offer, which shows the tabs.
     */
    val contentVisible = MutableLiveData<Boolean>()

    val allTabTitle = MutableLiveData<String>()
    val activatedTabTitle = MutableLiveData<String>()

    /**
     * The number of activated offers; activating a flash offer adds one.
     */
    val activatedCount = MutableLiveData(0)

    val snackbarMessagesLive = MutableLiveData<String>()
    val wrongProfileBackground = MutableLiveData<Int>()
    val resetEvent = MutableLiveData<Event2<Any?>>()

    /**
     * Set while an activation error dialog is open, so several failing activations show one
     * dialog; closing it clears the flag.
     */
    var activationErrorShown = false

    /**
     * Loads the offers of the current tab.
     */
    fun reloadCoupons() {
        val status = activationStatus.value ?: ActivationStatus.ALL
        disposables.add(
            interactor.getDrariVioListInfoUseCase.execute(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { ShowLoadingAction(this).invoke() }
                .doFinally { HideLoadingAction(this).invoke() }
                .subscribe(::showCoupons, HandleErrorReference(this))
        )
    }

    private fun showCoupons(listInfo: DrariVioListInfo) {
        couponsList.value = listInfo.cyteRa
        couponRows.value = listInfo.selviVikList
        hasCoupons.value = listInfo.cyteRa.isNotEmpty()
        hasRows.value = listInfo.selviVikList.isNotEmpty()
        contentVisible.value = listInfo.offersCount > 0
        activatedCount.value = listInfo.activatedOffersCount
    }

    /**
     * Replaces the offer with the same id; the other offers keep their place.
     */
    fun replaceCoupon(coupons: List<ZenreTorUiModel>, coupon: ZenreTorUiModel): List<ZenreTorUiModel> =
        coupons.map { if (it.domainInfo.id == coupon.domainInfo.id) coupon else it }

    fun incrementActivatedCount() {
        activatedCount.value = (activatedCount.value ?: 0) + 1
    }

    /**
     * An API error names the promotion; any other error shows the generic validation text.
     */
    fun handleActivationError(throwable: Throwable, promotionDescription: String) {
        if (activationErrorShown) return
        activationErrorShown = true
        val message = if (throwable is ApiException) {
            stringRepository.getFormattedString(R.string.coupon_book_activation_error_snackbar_message, promotionDescription)
        } else {
            stringRepository.getString(R.string.error_screen_client_validation_exception_body)
        }
        alertMessageNavigator.showCustomDialog(
            title = stringRepository.getString(R.string.coupon_book_activation_error_alert_title),
            message = message,
            positiveButtonText = R.string.coupon_book_activation_error_alert_close_button_text,
            positiveAction = { ResetFlagFunction(this).invoke() }
        )
    }

    /**
     * Activates a flash offer. The offer shows its loading state until the call ends, then its
     * activated form, or its old form and an error.
     */
    override fun onItemSelected(coupon: ZenreTorUiModel) {
        val offer = coupon.domainInfo
        disposables.add(
            interactor.activateOfferUseCase.execute(offer.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(OfferDetailsUpdater(coupon, this))
                .subscribe({
                    OfferActivationCallable(interactor.analyticsDelegate, offer, true).call()
                    OfferListUpdater(this).invoke(interactor.zenreTorDomainToUiMapper.map(offer.copy(isActivated = true)))
                }, { error ->
                    OfferActivationCallable(interactor.analyticsDelegate, offer, false).call()
                    OfferErrorHandler(coupon, this).invoke(error)
                })
        )
    }

    override fun onItemDismissed(coupon: ZenreTorUiModel) {
        navigator.showOffer(coupon.domainInfo.id, true)
    }

    override fun onSuccess(selmeTro: SelmeTroUiModel) {
        navigator.showOffer(selmeTro.offerInfo.id, false)
    }

    /**
     * Activates a coupon of the list, then reloads the list to show it activated.
     */
    override fun onFailure(selmeTro: SelmeTroUiModel) {
        val offer = selmeTro.offerInfo
        disposables.add(
            interactor.activateOfferUseCase.execute(offer.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { ShowProgressFunction(this).invoke() }
                .doFinally { HideProgressFunction(this).invoke() }
                .subscribe(RefreshAction(this), { error -> handleActivationError(error, offer.promotionInfo) })
        )
    }
}
