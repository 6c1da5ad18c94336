/*
 * Contract for address lookups: predictions for a typed query, details for a chosen place id, and
 * a call that starts a new autocomplete session.
 */
package app.places

import be.dralera.core.model.dto.place.PlaceDto
import be.dralera.feature.places.model.dto.AutoCompleteItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Google Places autocomplete and place-details lookup.
 */
interface PlacesRepository {
    fun getAutocompletePredictions(query: String): Single<List<AutoCompleteItem>>
    fun getPlaceDetails(id: String): Single<PlaceDto>
    fun newSessionToken(): Observable<Unit>
}
