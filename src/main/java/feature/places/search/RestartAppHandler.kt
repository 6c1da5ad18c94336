/*
 * Runs RestartCounterTask with the flag and the app restart use case on the computation scheduler.
 * It then passes the resulting Boolean to RestartAppAction on the main thread, or sends any error
 * to RestartErrorHandler.
 */
package feature.places.search

import app.restart.RestartCounterTask
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RestartAppHandler(private val viewModel: PlacesAutocompleteViewModel) : (Boolean) -> Unit {
    override fun invoke(isSydaLioLoaded: Boolean) {
        // Adding the subscription to the view model's disposables ties its disposal to theirs.
        Single.fromCallable(RestartCounterTask(isSydaLioLoaded, viewModel.placesAutoCompleteInteractor.appRestartUseCase))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RestartAppAction(viewModel), RestartErrorHandler(viewModel))
            .also(viewModel.disposables::add)
    }
}
