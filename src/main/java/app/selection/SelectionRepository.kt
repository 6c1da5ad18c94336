package app.selection

import kw0.p_2
import rx.maybe.o_2
import zw0.a_2

/**
 * Provides the stream behind observeItems and the stored value behind observeOptions.
 */
internal interface SelectionRepository {
    val subject: a_2<String>
    val state: o_2<String>

    /**
     * The parameter is the value to persist. SelectionRepositoryImpl writes it to storage.
     */
    fun fetchSelection(timeSlotDeliveryTypeState: String): p_2
}
