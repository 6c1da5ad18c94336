/*
 * Supplies a Location; the declared return type allows no null.
 */
package app.loyalty.location

import android.location.Location

interface LocationProvider {
    fun getLocation(): Location
}
