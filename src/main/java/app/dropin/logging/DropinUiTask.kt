/*
 * Runs one of several unrelated deferred jobs as an RxJava Action; kind picks the job. Target and
 * argument are cast to the types that kind needs, so a mismatched or null value fails only when
 * run. Kind 7 is the exception and accepts a null toggle. Kind 0 marks a restored, killed drop-in
 * session in the event log and Crashlytics keys. The other kinds update a view model, presenter,
 * storage or image listener.
 */
package app.dropin.logging

import android.media.Image
import io.reactivex.functions.Action
import app.offers.points.PointsOfferViewModel
import app.charity2.OfferDataDto
import app.vision.detect2.ImageHolder
import autosuggest.SearchRepositoryImpl
import app.sms.verification3.LocalVerificationStorage
import app.sms.verification2.VerificationResult
import timeslot.TimeSlotSelectionPresenter
import app.toggles.FeatureToggleRepository
import app.ibiza.toggle.IbizaToggleItem
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import errors.AppException

class DropinUiTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Action {
    override fun run() {
        // kind selects which deferred action runs on target with argument
        when (kind) {
            0 -> {
                val sessionHandler = target as DropinLogsManager
                val activityStartStateMsg = argument as String
                // The event and both keys are set before the log is loaded, so they are in place
                // even if loading throws.
                sessionHandler.logEvent("=== Dropin: onDropinKilledSessionRestored ===")
                sessionHandler.setCrashlyticsKey("DROPIN_STATE", "onDropinKilledSessionRestored")
                sessionHandler.setCrashlyticsKey("DROPIN_IS_RESTORED", "true")
                sessionHandler.dynatraceDropinLogger.start()
                // Read before clearLogs, so the JSON dump and AutoCompleteErrorFunction get the
                // log as it was stored.
                val log = sessionHandler.loadLogs().blockingGet()
                sessionHandler.logEvent("Dropin localLog before restart = " + sessionHandler.toJson(log))
                sessionHandler.logError(AppException(activityStartStateMsg))
                sessionHandler.clearLogs().blockingGet()
                // blockingGet waits for each step, so the clear ends before the update runs.
                sessionHandler.observeFilteredLogs(AutoCompleteErrorFunction(log, sessionHandler)).blockingGet()
            }
            1 -> {
                val viewModel = target as PointsOfferViewModel
                val offer = argument as OfferDataDto
                // Only the offer's id is passed on.
                viewModel.activateOffer(offer.offerId)
            }
            3 -> {
                val holder = target as ImageHolder<*, *>
                val image = argument as Image
                // With no listener set, the image is dropped without error.
                holder.imageListener?.invoke(image)
            }
            4 -> {
                val repository = target as SearchRepositoryImpl
                val items = argument as List<*>
                // The whole list is serialized with toJson3 and replaces the stored recent
                // searches.
                repository.storage.setString("be.dralera.my.recent_search", repository.jsonReader.toJson3(items))
            }
            5 -> {
                val storage = target as LocalVerificationStorage
                val token = argument as VerificationResult
                storage.token = token
            }
            6 -> {
                val presenter = target as TimeSlotSelectionPresenter
                val slotDay = argument as SlotDay
                // postValue delivers the day's time slots to observers on the main thread.
                presenter.relatedItems.postValue(slotDay.timeSlots)
            }
            7 -> {
                val repository = target as FeatureToggleRepository
                val toggle = argument as IbizaToggleItem?
                if (toggle != null) {
                    repository.storage.setString("be.dralera.my.local.burn.partners.toggle", toggle.state)
                }
            }
            // Kind 2, 8, 9 and every kind above 9 were Firebase In-App Messaging's own internals,
            // merged into this class by R8; the real SDK does that work, so no app code asks for
            // them.
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
