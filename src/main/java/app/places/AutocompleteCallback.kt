/*
 * Turns a Places autocomplete response into AutoCompleteItem values and completes the waiting
 * Single with them. PlacesRepositoryImpl creates one for each successful prediction request.
 */
package app.places

import be.dralera.feature.places.model.dto.AutoCompleteItem
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import io.reactivex.rxjava3.core.SingleEmitter

internal class AutocompleteCallback(
    private val emitter: SingleEmitter<List<AutoCompleteItem>>,
    private val place: PlacesRepositoryImpl
) {
    fun onResponse(response: FindAutocompletePredictionsResponse) {
        // Each prediction keeps its order and maps to its placeId plus its primary and secondary
        // text. Null is passed as the styling argument, so the text is plain, and no predictions
        // give an empty list.
        val predictions: List<AutoCompleteItem> = response.autocompletePredictions.map { prediction ->
            AutoCompleteItem(
                prediction.placeId,
                prediction.getPrimaryText(null).toString(),
                prediction.getSecondaryText(null).toString()
            )
        }
        emitter.onSuccess(predictions)
    }
}
