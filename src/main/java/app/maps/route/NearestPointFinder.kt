/*
 * Declares the contract for measuring a possibly missing position against a route path.
 */
package app.maps.route

import app.geo.PathVerificationResult
import com.google.android.gms.maps.model.LatLng

interface NearestPointFinder {

    fun findNearest(point: LatLng?, path: List<LatLng>): PathVerificationResult
}
