/*
 * Carries the origin and destination strings of a route request.
 */
package be.dralera.core.model.retrofit.request

data class DirectionsApiRouteRequest(val origin: String, val destination: String)
