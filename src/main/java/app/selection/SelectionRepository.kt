/*
 * Contract for the time-slot delivery type selection: a subject of values, a Maybe that reads the
 * stored value, and a Completable that writes one.
 */
package app.selection

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.subjects.BehaviorSubject

interface SelectionRepository {
    val subject: BehaviorSubject<String>
    val state: Maybe<String>

    fun fetchSelection(timeSlotDeliveryTypeState: String): Completable
}
