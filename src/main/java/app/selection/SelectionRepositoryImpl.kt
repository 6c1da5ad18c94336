package app.selection

import javax.inject.Inject
import kw0.d_2
import kw0.p_2
import app.module.LogSink
import rx.maybe.o_2
import app.storage.KeyValueStorage
import zw0.a_2

internal class SelectionRepositoryImpl @Inject constructor(
        val logger: LogSink,
        private val storage: KeyValueStorage
) : SelectionRepository {

    /**
     * One subject per repository instance, shared by every observeItems caller.
     */
    override val subject = a_2<String>()

    /**
     * Each read of this property creates a new o_2.
     */
    override val state: o_2<String>
        get() = o_2 { storage.someValue }

    override fun fetchSelection(timeSlotDeliveryTypeState: String): p_2 {
        // The storage write is wrapped in a lambda instead of being done directly here.
        val completable = d_2({ storage.someValue = timeSlotDeliveryTypeState }, 1)
        // Only failures are observed; the remaining callbacks are no-ops.
        return p_2(completable, hw0.a_2.d, SelectionErrorLogger(this), hw0.a_2.c, hw0.a_2.c)
    }
}
