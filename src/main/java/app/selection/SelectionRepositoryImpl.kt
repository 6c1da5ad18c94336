/*
 * Keeps the time-slot delivery type state in KeyValueStorage under a single key. state reads that
 * key when subscribed, and fetchSelection writes it, logging failures through
 * SelectionErrorLogger. Neither the read nor the write here emits into subject.
 */
package app.selection

import javax.inject.Inject
import app.module.LogSink
import app.storage.KeyValueStorage
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.subjects.BehaviorSubject

internal class SelectionRepositoryImpl @Inject constructor(
        val logger: LogSink,
        internal val storage: KeyValueStorage
) : SelectionRepository {

    /**
     * Created without an initial value, so a subscriber gets nothing until the first onNext and
     * afterwards receives the latest value on subscribing.
     */
    override val subject = BehaviorSubject.create<String>()

    /**
     * Each read of this property creates a new Maybe.fromCallable.
     */
    override val state: Maybe<String>
        get() = Maybe.fromCallable { storage.getString("current_time_slot_delivery_type_state", "") }

    override fun fetchSelection(timeSlotDeliveryTypeState: String): Completable {
        // The write happens only when the Completable is subscribed, so calling fetchSelection
        // alone stores nothing.
        val completable = Completable.fromAction({ storage.setString("current_time_slot_delivery_type_state", timeSlotDeliveryTypeState) })
        // Only failures are observed; the remaining callbacks are no-ops.
        return completable.doOnError(SelectionErrorLogger(this))
    }
}
