package places.entrypoints

import be.dralera.feature.places.model.dto.LocationEntryPointItems
import io.reactivex.functions.BiFunction

/**
 * Combines
 * - Address items
 * - entry points (Use current location / Use the map) under the search edit text
 */
class LocationEntryPointsCombiner<T1, T2, R> : BiFunction<T1, T2, R> {

    /**
     * Expects a List first and LocationEntryPointItems second; other types throw
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(first: T1, second: T2) =
        (second as LocationEntryPointItems)
            .let {
                // Order: current location, address items, map entry point.
                mutableListOf<Any>().apply {

                    // Absent entry points are skipped.
                    it.currentLocationEntryPointItem?.also(::add)

                    addAll(first as List<Any>)

                    it.mapLocationEntryPointItem?.also(::add)
                }
            } as R
}
