/*
 * Implements place lookups over a Places client that is assigned after construction. Predictions
 * use the current session token and are limited to the country code from string resources and to
 * address types, and AutocompleteCallback maps the response. Details first resolve the selected
 * app language and then fetch through PlaceDetailsLookup and PlaceFetchTask, which read
 * placesClient and placeMapper back from this instance. newSessionToken must run before the first
 * prediction request, because sessionToken starts unset.
 */
package app.places

import android.content.Context
import app.R
import app.platform.StringProvider
import holders.singleton.PlaceAddressMapper
import app.language.GetSelectedLanguageUseCase
import be.dralera.core.model.dto.place.PlaceDto
import be.dralera.feature.places.model.dto.AutoCompleteItem
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import javax.inject.Inject

/**
 * PlacesRepository is responsible to load autocomplete
 * suggestions when a user is looking up an address and also to fetch details of a place.
 */
internal class PlacesRepositoryImpl @Inject constructor(
    val placeMapper: PlaceAddressMapper,
    private val stringRepository: StringProvider,
    internal val context: Context,
    private val getAppLanguageUseCase: GetSelectedLanguageUseCase
) : PlacesRepository {
    /**
     * Must be assigned before any request. Reading it unassigned throws inside Single.create, and
     * the subscriber gets that as an error.
     */
    lateinit var placesClient: PlacesClient
    /**
     * Every prediction request shares this token until newSessionToken replaces it.
     */
    internal lateinit var sessionToken: AutocompleteSessionToken

    override fun getAutocompletePredictions(query: String): Single<List<AutoCompleteItem>> {
        return Single.create { emitter: SingleEmitter<List<AutoCompleteItem>> ->
            val request = FindAutocompletePredictionsRequest.builder()
                .setCountries(listOf(stringRepository.getString(R.string.store_response_country_code)))
                .setTypesFilter(listOf(PlaceTypes.ADDRESS, PlaceTypes.STREET_ADDRESS))
                .setSessionToken(sessionToken)
                .setQuery(query)
                .build()
            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
                    AutocompleteCallback(emitter, this@PlacesRepositoryImpl).onResponse(response)
                }
                .addOnFailureListener { throwable: Exception -> emitter.onError(throwable) }
        }
    }

    override fun getPlaceDetails(id: String): Single<PlaceDto> {
        // The use case is RxJava 2; its Flowable is a Publisher, which RxJava 3 can read.
        val appLanguage: Single<String> = Single.fromPublisher(getAppLanguageUseCase.execute(null).toFlowable())
        val lookup = PlaceDetailsLookup(id, this@PlacesRepositoryImpl)
        // The lookup object is built once, but its fetch runs on each subscription, after the
        // language has arrived.
        return appLanguage.flatMap { language -> lookup.lookup(language) }
    }

    override fun newSessionToken(): Observable<Unit> {
        // Begins new autocomplete session
        return Observable.defer {
            // Because this runs inside defer, each subscription makes a fresh token, and calling
            // the method alone does not.
            sessionToken = AutocompleteSessionToken.newInstance()
            Observable.just(Unit)
        }
    }
}
