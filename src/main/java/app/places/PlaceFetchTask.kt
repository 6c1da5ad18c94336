/*
 * Fetches one place by id from the repository's Places client. It emits the result as a PlaceDto
 * through the repository's placeMapper, or passes the client's exception on as the Single's error.
 * Because it reads placesClient from the repository, that field must be assigned before fetch
 * runs.
 */
package app.places

import holders.singleton.PlaceAddressMapper
import be.dralera.core.model.dto.place.PlaceDto
import io.reactivex.rxjava3.core.SingleEmitter
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse

internal class PlaceFetchTask(
    private val id: String,
    private val place: PlacesRepositoryImpl,
    private val language: String
) {
    fun fetch(emitter: SingleEmitter<PlaceDto>) {
        // Only these six fields are requested, so other Place data is left unfilled for the
        // mapper.
        val request = FetchPlaceRequest.newInstance(
            id, listOf(
                Place.Field.ID,
                Place.Field.ADDRESS_COMPONENTS,
                Place.Field.PLUS_CODE,
                Place.Field.FORMATTED_ADDRESS,
                Place.Field.DISPLAY_NAME,
                Place.Field.LOCATION
            )
        )
        place.placesClient.fetchPlace(request)
            .addOnSuccessListener { response: FetchPlaceResponse ->
                val placeResult = response.place
                // The language from the caller goes into the mapper params with the place.
                val dto =
                    place.placeMapper.map(PlaceAddressMapper.Params(placeResult, language))
                emitter.onSuccess(dto)
            }
            .addOnFailureListener { throwable: Exception -> emitter.onError(throwable) }
    }
}
