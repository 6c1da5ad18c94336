/*
 * Runs one of several unrelated deferred jobs as an RxJava Action; kind picks the job. Kind 0 and
 * the failure branch of kind 1 work on the stored drop-in session log through DropinLogsManager.
 * They read the log, write it to the event log, report an error, clear the log and stop the
 * tracer. Each Rx call waits on blockingGet, so the steps run in order on the calling thread.
 * Kinds 2 to 6 update a view model, repository or storage.
 */
package app.dropin.logging

import io.reactivex.Completable
import io.reactivex.functions.Action
import app.misc.MiscUtils
import be.dralera.core.model.dto.dropin.DropinSessionFinal
import be.dralera.my.R
import app.cart.data.CheckoutRunnable
import app.di.providers.DispatchRunnable
import app.toggles.FeatureToggleRepository
import app.ibiza.toggle.IbizaToggleItem
import app.account.GuestDataRepositoryImpl
import app.checkout.guestdetails.GuestDetailsData
import productdetails.ProductDetailsViewModel
import app.campaign.model.CampaignOffer
import app.cart5.SaveStorageValueUseCase
import errors.AppFailure
import errors.AppException
import autosuggest.AutosuggestViewModel

class DropinTask(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Action {
    /**
     * Builds the kind 1 task that closes a drop-in session, with the manager as target and the
     * session result as payload.
     */
    constructor(sessionFinal: DropinSessionFinal, manager: DropinLogsManager) : this(1, manager, sessionFinal)

    /**
     * A target or payload of the wrong type for the kind fails its cast only when run, not when
     * the task is built. A null target fails for every kind, and a null payload fails for every
     * kind except 5.
     */
    override fun run() {
        // kind selects which deferred action runs on target with payload
        when (kind) {
            0 -> {
                val manager = target as DropinLogsManager
                val thrMsg = payload as String
                // Read before clearLogs below, so the JSON dump and DeeplinkRetryLogUpdater both
                // get the log as it was stored when this ran.
                val log = manager.loadLogs().blockingGet()
                val tracer = manager.dynatraceDropinLogger
                tracer.start()
                // A log that passes nonEmptyFilter is dumped as JSON; otherwise only a fixed line
                // notes the deeplink retry.
                if (manager.nonEmptyFilter(log)) {
                    manager.logEvent("DropinDeeplinkStartBug session log: " + manager.toJson(log))
                } else {
                    manager.logEvent("Payment error: next attempt to init killed app and finish payment from deeplink")
                }
                // Logged whichever branch ran, with thrMsg as the error message.
                manager.logError(AppFailure(thrMsg))
                manager.clearLogs().blockingGet()
                // blockingGet waits for each call, so the clear ends before the update is applied.
                // An error from either comes back as blockingGet's return value, which is not
                // read, so the sequence carries on to tracer.stop.
                manager.observeFilteredLogs(DeeplinkRetryLogUpdater(log, manager)).blockingGet()
                tracer.stop()
            }
            1 -> {
                val sessionFinal = payload as DropinSessionFinal
                val manager = target as DropinLogsManager
                // On success the log is neither read nor cleared and the tracer is not stopped
                // here; fromAction with blockingGet runs DispatchRunnable on this thread before
                // run returns.
                if (MiscUtils.isTrue(sessionFinal.isSuccess)) {
                    manager.logEvent("==== Dropin finished successfully ===")
                    val action = DispatchRunnable(manager, 26)
                    Completable.fromAction(action).blockingGet()
                } else {
                    val log = manager.loadLogs().blockingGet()
                    manager.logEvent("==== Dropin finished unsuccessfully ===")
                    manager.logEvent("Current session log: " + manager.toJson(log))
                    // The first true flag wins, in the order below. With both isCancelledByUser
                    // and isApiFail true, the text is "Dropin cancellation type:CancelledByUser".
                    // With no flag set, it is just "Dropin cancellation type:", with no space
                    // after the colon.
                    val cancellationReason = StringBuilder()
                        .append("Dropin cancellation type:")
                        .append(
                            if (MiscUtils.isTrue(sessionFinal.isCancelledByUser)) {
                                "CancelledByUser"
                            } else if (MiscUtils.isTrue(sessionFinal.isDropinInnerError)) {
                                "DropinInnerError reason=" + sessionFinal.dropinInnerErrorReason
                            } else if (MiscUtils.isTrue(sessionFinal.isApiFail)) {
                                "ApiFail thr=" + sessionFinal.apiFailThr
                            } else if (MiscUtils.isTrue(sessionFinal.isUnknownFail)) {
                                "UnknownFail"
                            } else {
                                ""
                            }
                        )
                        .toString()
                    manager.logEvent(cancellationReason)
                    // A user cancel is not reported to the tracer, but it still goes through
                    // CheckoutRunnable, log clearing and tracer stop below.
                    val cancelledByUser = MiscUtils.isTrue(sessionFinal.isCancelledByUser)
                    val bcmcFilter = manager.bcmcFilter
                    val tracer = manager.dynatraceDropinLogger
                    if (!cancelledByUser) {
                        // bcmcFilter on the stored log picks the error class: a match gives
                        // AppFailure, anything else AppException, both carrying the reason and
                        // apiFailThr.
                        val failure: Throwable = if (bcmcFilter(log)) {
                            AppFailure(cancellationReason, sessionFinal.apiFailThr)
                        } else {
                            AppException(cancellationReason, sessionFinal.apiFailThr)
                        }
                        val reporter = tracer.currentAction
                        // When no action is current, nothing is reported.
                        reporter?.reportError(cancellationReason, failure)
                    }
                    // Built by the same rule as above, but also for a user cancel, so
                    // CheckoutRunnable always receives an error.
                    val failure: Throwable = if (bcmcFilter(log)) {
                        AppFailure(cancellationReason, sessionFinal.apiFailThr)
                    } else {
                        AppException(cancellationReason, sessionFinal.apiFailThr)
                    }
                    val action = CheckoutRunnable(1, manager, cancellationReason, failure)
                    Completable.fromAction(action).blockingGet()
                    // The log and session state are cleared only after CheckoutRunnable has
                    // finished, since blockingGet waits for it.
                    manager.clearLogs().blockingGet()
                    manager.clearSessionState()
                    tracer.stop()
                }
            }
            2 -> {
                val viewModel = target as ProductDetailsViewModel
                val offer = payload as CampaignOffer
                // The title puts the offer's name into a format string resource; the description
                // is a plain string.
                val messageTitle = viewModel.stringRepository.getFormattedString(
                    R.string.velsario_offer_successful_deactivation_message_title,
                    offer.name
                )
                val messageDescription = viewModel.stringRepository.getString(
                    R.string.velsario_offer_successful_deactivation_message_description
                )
                viewModel.snackbarMessageManager.showMessage(messageTitle, messageDescription)
                // After the message, the details are reloaded and the quantity limit is checked
                // again for the same offer.
                viewModel.loadProductDetails()
                viewModel.checkProductQuantityLimit(offer, true, true, false)
            }
            3 -> {
                val viewModel = target as AutosuggestViewModel
                val searchQuery = payload as String
                // postValue hands the value to observers on the main thread, so this can run from
                // any thread; the query is passed as both openSearch arguments.
                viewModel.searchActive.postValue(true)
                viewModel.searchNavigator.openSearch(searchQuery, searchQuery)
            }
            4 -> {
                val useCase = target as SaveStorageValueUseCase
                val params = payload as String
                // Overwrites any earlier value stored under this key.
                useCase.storage.setString("be.dralera.my.fast.delivery.initial.screen", params)
            }
            5 -> {
                val repository = target as FeatureToggleRepository
                val toggle = payload as IbizaToggleItem?
                if (toggle != null) {
                    repository.storage.setString("be.dralera.my.ibiza_toggle", toggle.state)
                }
            }
            6 -> {
                val repository = target as GuestDataRepositoryImpl
                val guestData = payload as GuestDetailsData
                repository.guestData = guestData
            }
            // Every kind other than 0 to 6 was Firebase In-App Messaging's own display callbacks,
            // merged into this class by R8; the real SDK does that work, so no app code asks for it.
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
