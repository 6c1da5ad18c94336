// Stand-in for Google's Places service on this machine: a PlacesClient that asks the backend stand-in instead of Google.
package com.google.android.libraries.places.standin

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/**
 * The Places client's calls, answered by the server at [endpoint] in the shape of Google's Places
 * web service (maps/api/place/autocomplete/json and maps/api/place/details/json). Predictions and
 * place details are what the app asks for; every other call fails with
 * UnsupportedOperationException. Each call runs on a background thread and its task completes
 * with the server's answer, or fails when the server refuses it or cannot be reached.
 */
internal class StandInPlacesClient(private val endpoint: String) : InvocationHandler {

    private val executor = Executors.newCachedThreadPool()

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when (method.name) {
        "findAutocompletePredictions" -> Tasks.call(executor) { predictions(args!![0] as FindAutocompletePredictionsRequest) }
        "fetchPlace" -> Tasks.call(executor) { place(args!![0] as FetchPlaceRequest) }
        "toString" -> "StandInPlacesClient($endpoint)"
        "hashCode" -> System.identityHashCode(proxy)
        "equals" -> proxy === args?.get(0)
        else -> if (method.returnType == Void.TYPE) null
            else Tasks.forException<Any>(UnsupportedOperationException("${method.name} is not offered by the Places stand-in"))
    }

    /** The typed text, the countries and the session token go to the server as Google's query takes them. */
    private fun predictions(request: FindAutocompletePredictionsRequest): FindAutocompletePredictionsResponse {
        val query = listOfNotNull(
            "input" to request.query.orEmpty(),
            request.countries.takeIf { it.isNotEmpty() }?.let { countries -> "components" to countries.joinToString("|") { "country:${it.lowercase()}" } },
            request.sessionToken?.let { "sessiontoken" to it.toString() }
        )
        val predictions = call("maps/api/place/autocomplete/json", query).getJSONArray("predictions")
        return FindAutocompletePredictionsResponse.newInstance(objects(predictions).map { prediction ->
            val text = prediction.getJSONObject("structured_formatting")
            AutocompletePrediction.builder(prediction.getString("place_id"))
                .setFullText(prediction.getString("description"))
                .setPrimaryText(text.getString("main_text"))
                .setSecondaryText(text.optString("secondary_text"))
                .setTypes(strings(prediction.optJSONArray("types")))
                .build()
        })
    }

    private fun place(request: FetchPlaceRequest): FetchPlaceResponse {
        val result = call("maps/api/place/details/json", listOf("place_id" to request.placeId)).getJSONObject("result")
        val components = objects(result.getJSONArray("address_components")).map { component ->
            AddressComponent.builder(component.getString("long_name"), strings(component.getJSONArray("types")))
                .setShortName(component.optString("short_name"))
                .build()
        }
        val location = result.getJSONObject("geometry").getJSONObject("location")
        return FetchPlaceResponse.newInstance(
            Place.builder()
                .setId(result.getString("place_id"))
                .setDisplayName(result.optString("name"))
                .setFormattedAddress(result.optString("formatted_address"))
                .setAddressComponents(AddressComponents.newInstance(components))
                .setLocation(LatLng(location.getDouble("lat"), location.getDouble("lng")))
                .build()
        )
    }

    /** A status other than OK or ZERO_RESULTS fails the call, as the SDK fails on a refused request. */
    private fun call(path: String, query: List<Pair<String, String>>): JSONObject {
        val address = endpoint.trimEnd('/') + "/" + path + "?" +
            query.joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value, "UTF-8") }
        val connection = URL(address).openConnection() as HttpURLConnection
        try {
            val body = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            val status = body.optString("status")
            if (status != "OK" && status != "ZERO_RESULTS") throw IOException("Places: $status")
            return body
        } finally {
            connection.disconnect()
        }
    }

    private fun objects(array: JSONArray): List<JSONObject> = (0 until array.length()).map { array.getJSONObject(it) }

    private fun strings(array: JSONArray?): List<String> = (0 until (array?.length() ?: 0)).map { array!!.getString(it) }
}
