package app.geocoding

import app.reactive.SingleValue

class ReverseGeocodeLambda(
    private val owner: AddressUseCases,
    private val latitude: Double,
    private val longitude: Double,
) : (String) -> SingleValue<PlaceModel> {
    override fun invoke(language: String): SingleValue<PlaceModel> {
        // Same query format as GeocodeLambda, but through the current-location use case; language
        // only reaches the mapper.
        return owner.getCurrentLocationAddressUseCase.execute(param = "$latitude,$longitude").map(
            AddressResponseMapLambda(
                owner = owner,
                language = language,
                latitude = latitude,
                longitude = longitude
            )
        )
    }
}
