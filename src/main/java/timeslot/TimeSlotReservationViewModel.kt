/*
 * Drives the time slot reservation screen. requestReservation reads the current cart, asks the
 * deep redirection use case where to go, and hands the result to performRedirect. performRedirect
 * records the redirect id, trims the page stack and displays the reservation page. Redirects from
 * elsewhere enter through handleRedirect2 and take the same path, with reservationId letting the
 * previous page be removed first.
 */
package timeslot

import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.checkout.RedirectionInfo
import app.ui.messages.MessageDisplay
import navigation.screens.MainNavigator
import navigation.screens.RedirectionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.module.LogSink
import app.checkout.RecentPageStack
import checkout.timeslot.RedirectionDependencies
import app.ui.base.BaseViewModel
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import be.dralera.data.cart.entity.TimeSlot

class TimeSlotReservationViewModel @Inject constructor(
    val interactor: RedirectionDependencies,
    val pageStackManager: RecentPageStack,
    log: LogSink,
    val unifiedErrorHandler: UnifiedErrorHandler,
    val checkoutNavigator: MainNavigator,
    val timeSlotReservationNavigator: MessageDisplay,
) : BaseViewModel(log), RedirectionHandler {

    // The screen observes this as its progress state.
    override fun getRedirections(): MutableLiveData<*>? = isLoading

    /**
     * Id of the last redirect shown. It is null until performRedirect first runs and is read to
     * drop that page before the next redirect.
     */
    var reservationId: Int? = null

    /** The slots currently picked on the reservation screen; emptied when picking ends. */
    val selection = SlotSelection()

    /** Whether a slot can be picked now; off until the screen turns picking on. */
    val selectionEnabled = ObservableBoolean(false)

    /** The picked slots, observable so bound views follow additions and removals. */
    class SlotSelection {
        val items = ObservableArrayList<TimeSlot>()
    }

    /**
     * Every error goes to the unified handler, whatever its type.
     */
    override fun handleError(throwable: Throwable) {
        unifiedErrorHandler.onHandle(throwable)
    }

    fun requestReservation(
        maskId: Int,
        imageCode: String?,
        isImageStatic: Boolean
    ): Boolean {
        // Returns whatever disposables.add reports. doOnSuccess runs before the subscribe
        // callback, so the old reservationId is removed before performRedirect overwrites it.
        // doOnSubscribe sits below subscribeOn, so loading is shown on the calling thread.
        // doOnEvent hides it after both success and error.
        return disposables.add(
            // The reservation journey starts where the current cart's checkout state points to.
            interactor.userCartHelper.observeCart()
                .flatMap { cart -> interactor.deepRedirectionUseCase.execute(Pair(cart, -1)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    reservationId?.let(pageStackManager::removeFromStack)
                }
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribe({ redirect ->
                    performRedirect(
                        redirect,
                        maskId,
                        imageCode,
                        isImageStatic,
                    )
                }, ErrorHandlerRef(this))
        )
    }

    override fun handleRedirect2(redirect: RedirectionInfo.Redirect?) {
        // A null redirect does nothing; otherwise the previous page is removed, then the redirect
        // is shown without a mask or an image.
        redirect ?: return
        reservationId?.let(pageStackManager::removeFromStack)
        performRedirect(redirect, null, null, false)
    }

    fun performRedirect(
        redirect: RedirectionInfo.Redirect,
        maskId: Int?,
        imageCode: String?,
        isImageStatic: Boolean,
    ) {
        // The id is stored first so the trim below uses the new id. Trimming happens only when the
        // stack holds two or more pages: a stack of size 1 is left untouched, while size 3 with id
        // 7 calls retainBelow(7).
        reservationId = redirect.id
        if (pageStackManager.stack.size >= 2) {
            reservationId?.let(pageStackManager::retainBelow)
        }
        timeSlotReservationNavigator.display(
            redirect.id,
            maskId,
            imageCode,
            isImageStatic,
        )
    }
}
