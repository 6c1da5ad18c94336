package timeslot

import app.selection.SelectionRepository
import io.reactivex.Completable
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
}
