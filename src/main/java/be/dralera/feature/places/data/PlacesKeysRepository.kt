/*
 * Contract for setting up places access, with the outcome reported through a Completable.
 */
package be.dralera.feature.places.data

import io.reactivex.Completable

interface PlacesKeysRepository {

    fun init(): Completable
}
