/*
 * Wraps a details fetch for one place id in a Single, building a new PlaceFetchTask with the given
 * language on each subscription.
 */
package app.places

import be.dralera.core.model.dto.place.PlaceDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

internal class PlaceDetailsLookup(
    private val id: String,
    private val place: PlacesRepositoryImpl
) {
    fun lookup(language: String): Single<PlaceDto> {
        return Single.create {emitter : SingleEmitter<PlaceDto>  -> PlaceFetchTask(id, place, language).fetch(emitter) }
    }
}
