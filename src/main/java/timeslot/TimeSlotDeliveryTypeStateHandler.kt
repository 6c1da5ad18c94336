package timeslot

import app.selection.SelectionRepository
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Keeps the observers of the time-slot delivery type in step with the stored value.
 */
class TimeSlotDeliveryTypeStateHandler @Inject constructor(
    private val selectionRepository: SelectionRepository
) {

    /**
     * Publishes the stored delivery type again to everyone observing it. With nothing stored
     * nothing is published, and the call still completes.
     */
    fun refreshDeliveryType(): Completable =
        selectionRepository.state
            .doOnSuccess { selectionRepository.subject.onNext(it) }
            .ignoreElement()

    /**
     * Emits true whenever the stored delivery type changes to a new value after subscription, so
     * observers reload for it. Republishing the same type, as refreshDeliveryType does, emits
     * nothing.
     */
    fun observeDeliveryTypeChanges(): Observable<Boolean> =
        selectionRepository.subject
            .distinctUntilChanged()
            .skip(if (selectionRepository.subject.hasValue()) 1L else 0L)
            .map { true }
}
