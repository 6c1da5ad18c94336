package stubserver

import com.google.gson.JsonObject
import java.text.Normalizer

/**
 * The stand-in's routes for Google's Places web service, which the app's Places client asks on
 * this machine (stubs/src PlacesClients): address predictions for a typed text and the details of
 * a predicted address, from the streets of the seed's "placesStreets" (seed-places.json).
 */
internal fun BackendStubServer.placesRoutes() {
    fun streets(): List<JsonObject> = state.seed.json.getAsJsonArray("placesStreets")?.map { it.asJsonObject }.orEmpty()

    // Street names are compared without case or accents ("marche" finds "Marché").
    fun plain(text: String) = Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase().trim()

    fun line(street: JsonObject, number: String?) = listOfNotNull(street["street"].asString, number).joinToString(" ")

    fun area(street: JsonObject) = "${street["postalCode"].asString} ${street["town"].asString}, ${street["countryName"].asString}"

    // A typed text that ends in a house number ("Rue Neuve 12", "neuve, 12b") searches the street
    // before it, and the number goes with each prediction, in its place id ("BE-1000-01:12") too.
    // The streets whose name holds the text are predicted, those that begin with it first, at most
    // five, in the countries of "components" ("country:be|country:nl") when it is given.
    route("GET", "maps/api/place/autocomplete/json") { request ->
        val input = request.query("input").orEmpty().trim()
        val numbered = Regex("^(.*?)[\\s,]+(\\d+[a-zA-Z]?)$").find(input)
        val text = plain(numbered?.groupValues?.get(1) ?: input)
        val number = numbered?.groupValues?.get(2)
        val countries = request.query("components")?.split('|')?.map { it.substringAfter("country:").uppercase() }
        val found = if (text.isEmpty()) emptyList() else streets()
            .filter { countries == null || it["country"].asString in countries }
            .filter { plain(it["street"].asString).contains(text) }
            .sortedWith(compareBy({ !plain(it["street"].asString).startsWith(text) }, { it["street"].asString }))
            .take(5)
        Response.ok(payloads.obj(
            "status" to if (found.isEmpty()) "ZERO_RESULTS" else "OK",
            "predictions" to found.map { street ->
                payloads.obj(
                    "place_id" to listOfNotNull(street["id"].asString, number).joinToString(":"),
                    "description" to "${line(street, number)}, ${area(street)}",
                    "structured_formatting" to payloads.obj("main_text" to line(street, number), "secondary_text" to area(street)),
                    "types" to listOf(if (number != null) "street_address" else "route", "geocode")
                )
            }
        ))
    }

    // The address of a predicted place id: its street, house number, postcode, town, region and
    // country as address components, its formatted address and the street's position. An unknown
    // id is NOT_FOUND.
    route("GET", "maps/api/place/details/json") { request ->
        val placeId = request.query("place_id").orEmpty()
        val street = streets().firstOrNull { it["id"].asString == placeId.substringBefore(':') }
            ?: return@route Response.ok(payloads.obj("status" to "NOT_FOUND"))
        val number = placeId.substringAfter(':', "").takeIf { it.isNotEmpty() }
        fun component(name: String, short: String, type: String) =
            payloads.obj("long_name" to name, "short_name" to short, "types" to listOf(type))
        val components = listOfNotNull(
            number?.let { component(it, it, "street_number") },
            component(street["street"].asString, street["street"].asString, "route"),
            component(street["town"].asString, street["town"].asString, "locality"),
            component(street["region"].asString, street["region"].asString, "administrative_area_level_1"),
            component(street["countryName"].asString, street["country"].asString, "country"),
            component(street["postalCode"].asString, street["postalCode"].asString, "postal_code")
        )
        Response.ok(payloads.obj(
            "status" to "OK",
            "result" to payloads.obj(
                "place_id" to placeId,
                "name" to line(street, number),
                "formatted_address" to "${line(street, number)}, ${area(street)}",
                "address_components" to components,
                "geometry" to payloads.obj("location" to payloads.obj("lat" to street["latitude"].asDouble, "lng" to street["longitude"].asDouble))
            )
        ))
    }
}
