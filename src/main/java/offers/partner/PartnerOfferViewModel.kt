/*
 * Loads a partner's details or its activated offer, exposes the result through LiveData, and turns
 * offer failures into dialogs. loadPartnerDetails chooses the backend call from the partner's
 * activation flag, runs it on the io scheduler and delivers the result on the main thread, showing
 * loading around the call. Every failure goes through handleOfferError, which shows a dialog for
 * the two burn exception types and otherwise runs a fallback chosen by the caller: the retry
 * handler for loads, or the unified handler for activations. The retry callbacks wired in init
 * reload from partnerDetails, so that LiveData must hold a value for a retry to do anything.
 * Partner codes outside the allowed set and the prefix pattern are only reported remotely and are
 * not rejected.
 */
package offers.partner

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.analytics.offers2.NavigateToPartnerDetailsEvent
import app.charity2.PartnerDto
import app.data2.SingleLiveEvent
import app.module.CrashReporter
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.points3.OfferUseCases
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.feature.ibiza.offers_overview.R
import app.address.error.AppException.BurnActivateOfferException
import app.address.error.AppException.BurnPointsException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import offers.overview.navigation.PartnerNavigator
import a9.LoyaltyErrorHandler
import javax.inject.Inject

class PartnerOfferViewModel @Inject constructor(
    logger: LogSink,
    internal val offersOverviewInteractor: OfferUseCases,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    private val retryErrorHandler: LoyaltyErrorHandler,
    private val alertMessageNavigator: ErrorDialogPresenter,
    internal val navigator: PartnerNavigator,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    private val remoteLogger: CrashReporter
) : BaseViewModel(logger) {

    /**
     * Set to true by ActivationSuccessAction and never reset in this class.
     */
    internal var isOfferActivated: Boolean = false

    /**
     * Holds the partner the screen started from; retries reload it, and logPartnerCodeMismatch
     * reports its code as the initial one.
     */
    internal val partnerDetails: MutableLiveData<PartnerDto> = MutableLiveData()
    /**
     * Latest details from a load or an activation; only a non-null first element is ever posted.
     */
    internal val currentPartnerDetails: MutableLiveData<PartnerDto?> = MutableLiveData()
    /**
     * Starts as FALSE, so the content stays hidden until an activation succeeds or a
     * locked-account dialog is closed.
     */
    internal val isContentVisible: MutableLiveData<Boolean?> = MutableLiveData(java.lang.Boolean.FALSE)
    /**
     * Switched on and off by ActivationSubscribeAction and ActivationEventAction.
     */
    internal val isLoading23: MutableLiveData<Boolean> = MutableLiveData(false)
    internal val refreshSubject = SingleLiveEvent<Boolean>()
    internal val errorItem: MutableLiveData<ErrorItem?> = MutableLiveData()
    internal val isRetrying: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * The ^ anchors containsMatchIn at the start, so "decathlon-be" matches but "x-decathlon-1"
     * does not; a bare "decathlon" also fails here and is accepted by allowedPartnerCodes instead.
     */
    private val partnerCodePattern: Regex = Regex("^(bol_com-|decathlon-)\\S+")
    internal val allowedPartnerCodes: Set<String> = setOf("bol_com", "decathlon")

    init {
        // postValue lets these callbacks fire from any thread; the base loading state is hidden
        // before isRetrying mirrors the retry handler's loading flag.
        retryErrorHandler.onLoadingChanged = { isLoading -> hideLoading(); isRetrying.postValue(isLoading)}
        retryErrorHandler.onErrorItem = { errorItem1 -> this@PartnerOfferViewModel.errorItem.postValue(errorItem1)}
        // A retry clears isRetrying and reloads from partnerDetails; if partnerDetails is null,
        // nothing reloads.
        retryErrorHandler.onRetry = {
            this@PartnerOfferViewModel.isRetrying.postValue(false)
            this@PartnerOfferViewModel.partnerDetails.getValue()?.let { loadPartnerDetails(it) }
        }
    }

    /**
     * Each call adds a new subscription to disposables, so repeated calls can run loads at the
     * same time, and the last to finish sets currentPartnerDetails.
     */
    fun loadPartnerDetails(details: PartnerDto) {
        Single.just(details)
            .flatMap { partnerDto: PartnerDto ->
                if (partnerDto.isPartnerActivated) {
                    // details and partnerDto are the same object, because Single.just emits its
                    // argument unchanged.
                    offersOverviewInteractor.getActivatedPartnerOffer(details.code)
                } else {
                    // Get partner details instead
                    offersOverviewInteractor.getPartnerDetails(details.code)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribe({ list: List<PartnerDto?>? ->
                val partnerDetails = list!!.firstOrNull()
                // firstOrNull gives null for an empty list, and the element itself may also be
                // null; either way nothing is published, tracked or logged.
                if (partnerDetails != null) {
                    currentPartnerDetails.setValue(partnerDetails)

                    // The analytics event is sent only when a non-null partner is actually shown.
                    analyticsTracker.execute(
                        NavigateToPartnerDetailsEvent(partnerDetails.code),
                        null
                    )

                    // A code is logged only if it fails both checks: "decathlon" passes the set,
                    // "decathlon-nl" passes the pattern, and "shop" fails both and is logged.
                    if (!allowedPartnerCodes
                            .contains(partnerDetails.code) && !partnerCodePattern.containsMatchIn(
                            partnerDetails.code
                        )
                    ) {
                        logPartnerCodeMismatch(partnerDetails.code)
                    }
                }
            }) { e: Throwable? ->
                handleOfferError(
                    e
                ) { retryErrorHandler.handle(e!!, null) }
            }
            .also { disposables.add(it) }
    }

    /**
     * Activation failures that are not burn exceptions go to the unified handler rather than the
     * retry handler.
     */
    fun handleErrorActivation(e: Throwable) {
        handleOfferError(e) { unifiedErrorHandler.onHandle(e) }
    }

    /**
     * A null e matches neither type check, so it reaches the fallback.
     */
    fun handleOfferError(e: Throwable?, fallback: Function0<Unit>) {
        // This dialog uses fixed strings and ignores the exception's own text.
        if (e is BurnPointsException) {
            alertMessageNavigator.showCustomDialog(
                R.string.points_partner_offer_generic_error_dialog_title,
                R.string.points_partner_offer_generic_error_dialog_message,
                R.string.points_offer_error_alert_ok_button_title,
                positiveAction = { navigator.hideProgress() }
            )
        } else if (e is BurnActivateOfferException) {
            // The reason string chooses the dialog; an unrecognised reason falls through to the
            // plain OK dialog.
            when (e.reason) {
                "unknownIdentifier" -> {
                    // Closing this dialog hides the navigator's progress indicator.
                    alertMessageNavigator.showAlertDialog(
                        e.title,
                        e.message,
                        R.string.points_offer_error_alert_ok_button_title,
                        closeAction = { navigator.hideProgress() }
                    )
                }
                "loyaltyAccountIsLocked", "selmeTroCannotBeActivated" -> {
                    // Closing this dialog makes the content visible again, so the screen stays
                    // usable.
                    alertMessageNavigator.showAlertDialog(
                        e.title,
                        e.message,
                        R.string.points_offer_error_alert_ok_button_title,
                        closeAction = { isContentVisible.setValue(true) }
                    )
                }
                "loyaltyCardNotValidOrNotActive", "customerNotIbizaMember", "clpeNotEnoughPrivilege", "loyaltyCardIdNotEqualBonusCard" -> {
                    // Card and membership problems offer a call-customer-care button bound to
                    // openOfferAction, next to a dismiss button.
                    alertMessageNavigator.showCustomDialog(
                        e.title,
                        e.message,
                        R.string.points_offer_error_alert_call_customer_care_button_title,
                        R.string.points_offer_deactivation_confirmation_alert_dismiss_action,
                        openOfferAction
                    )
                }
                else -> {
                    // This dialog has no close action, so neither the progress nor the content
                    // visibility changes.
                    alertMessageNavigator.showAlertDialog(
                        e.title,
                        e.message,
                        R.string.points_offer_error_alert_ok_button_title
                    )
                }
            }
        } else {
            // Only exceptions that are neither burn type reach the caller's fallback.
            fallback.invoke()
        }
    }

    /**
     * It is only read when a dialog button runs, long after construction, so declaring it after
     * handleOfferError is harmless; it fetches the support phone number through the use case and
     * passes it to navigator.showError.
     */
    private val openOfferAction: Function0<Unit> = {
        navigator.showError(offersOverviewInteractor.getSupportPhoneNumberUseCase.execute(null))
        Unit
    }

    /**
     * The message reads "Initial partner code is null" when partnerDetails was never set.
     */
    fun logPartnerCodeMismatch(currentCode: String?) {
        remoteLogger.logException(
            PartnerCodeMismatchException(
                "Initial partner code is ${partnerDetails.getValue()?.code}, current code is $currentCode"
            )
        )
    }
}
