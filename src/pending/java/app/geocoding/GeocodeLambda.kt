package app.geocoding

import app.reactive.SingleValue

class GeocodeLambda(
    private val owner: AddressUseCases,
    private val latitude: Double,
    private val longitude: Double,
) : (String) -> SingleValue<PlaceModel> {
    override fun invoke(language: String): SingleValue<PlaceModel> {
        // Sends "latitude,longitude", e.g. 50.85 and 4.35 give "50.85,4.35"; language is used only
        // in mapping.
        return owner.getAddressByLatLangUseCase.execute(param = "$latitude,$longitude").map(
            AddressResponseLambda(
                owner = owner,
                language = language,
                latitude = latitude,
                longitude = longitude
            )
        )
    }
}
