/*
 * Turns a MissingEntryResponse into a MissingEntry2 holding its product code and available
 * quantity, with a missing quantity becoming 0.
 */
package app.cart.entry

import be.dralera.data.cart.entity.entry.MissingEntryResponse
import cart.MissingEntry2
import mapping.Mapper
import javax.inject.Inject

/**
 * Maps a missing entry response to a missing entry
 */
class MissingEntryMapper @Inject constructor() : Mapper<Any?, Any?> {

    override fun map(input: Any?): Any {
        // Any other input type, including null, throws ClassCastException here.
        val entry = input as MissingEntryResponse

        return MissingEntry2(
                entry.productCode,
            entry.availableQuantity ?: 0
        )
    }
}
