package be.dralera.feature.places.data

import reactive.Completion

interface PlacesKeysRepository {

    /**
     * Sets up the Places client and returns a Completion, not a value.
     */
    fun init(): Completion
}
