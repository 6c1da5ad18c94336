/*
 * For a query, it pairs the place processor's search with the location entry points and merges the
 * two through LocationEntryPointsCombiner, subscribing on the io scheduler.
 */
package feature.places.search

import be.dralera.feature.places.model.dto.BasePlaceItem
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import places.entrypoints.LocationEntryPointsCombiner
import usecase.UseCases

class PlacesAutocompleteRef(private val viewModel: PlacesAutocompleteViewModel) : (String) -> Single<out List<BasePlaceItem>> {
    override fun invoke(query: String): Single<out List<BasePlaceItem>> {
        // zip emits only after both sources succeed, and if either one fails, the whole result
        // fails.
        return Single.zip(
            viewModel.placesAutoCompleteInteractor.placesProcessor.search(query),
            UseCases.execute(viewModel.placesAutoCompleteInteractor.getLocationEntryPointsUseCase) as Single<List<BasePlaceItem>>,
            LocationEntryPointsCombiner()
        )
            .subscribeOn(Schedulers.io())
    }
}
