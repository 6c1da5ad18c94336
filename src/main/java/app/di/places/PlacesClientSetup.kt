package app.di.places

import app.places.PlacesRepositoryImpl
import be.dralera.feature.places.data.PlacesKeysRepository
import com.google.android.libraries.places.standin.PlacesClients
import io.reactivex.Completable

/**
 * Sets up Places with the app's key, then gives the places repository its client: the SDK hands
 * out a client only once it is set up, and the repository asks the client for every prediction
 * and place. The search screen's view model starts its session after this.
 */
internal class PlacesClientSetup(
    private val keysRepository: PlacesKeysRepository,
    private val repository: PlacesRepositoryImpl
) : PlacesKeysRepository {

    override fun init(): Completable = keysRepository.init()
        .andThen(Completable.fromAction { repository.placesClient = PlacesClients.create(repository.context) })
}
