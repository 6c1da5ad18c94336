/*
 * Asks Google Play services' settings client whether the device's location settings meet a
 * high-accuracy request, and calls back when they do. requestLocationSettings builds a
 * LocationRequest, wraps it in a LocationSettingsRequest and attaches success and failure
 * listeners to the returned task. onDone runs only on success. A resolvable failure hands control
 * to a system dialog, and that dialog's outcome goes to the activity rather than to onDone.
 */
package app.location

import android.app.Activity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.common.api.ResolvableApiException

object LocationSettingsChecker {

    const val DEFAULT_FLAG = 0

    init {
        // Accented letters mapped to their plain ASCII forms
        mapOf(
            *arrayOf(
                Pair("\u00c2", "A"), Pair("\u0102", "A"), Pair("\u00e2", "a"),
                Pair("\u0103", "a"), Pair("d\u0326", "d"), Pair("D\u0326", "D"),
                Pair("\u0115", "e"), Pair("\u00e9", "e"), Pair("\u0114", "E"), Pair("\u00ca", "E"),
                Pair("e\u032f", "e"), Pair("\u00ea", "e"), Pair("\u00c9", "E"), Pair("\u00ee", "i"),
                Pair("\u012d", "i"), Pair("\u00ce", "I"), Pair("\u00f3", "o"), Pair("o\u032f", "o"),
                Pair("\u00d3", "O"), Pair("\u00f4", "o"), Pair("\u00d4", "O"), Pair("\u015f", "s"),
                Pair("\u0219", "s"), Pair("\u015e", "S"), Pair("\u0218", "S"), Pair("\u021a", "T"),
                Pair("\u021b", "t"), Pair("\u016d", "u"), Pair("\u00fb", "u"), Pair("\u016c", "U"),
                Pair("\u00db", "U"), Pair("\u010d", "c"), Pair("\u010c", "C"), Pair("\u017d", "Z"),
                Pair("\u017e", "z"), Pair("\u0160", "S"), Pair("\u0161", "s"), Pair("\u0106", "C"),
                Pair("\u0107", "c")
            )
        )
    }

    fun requestLocationSettings(activity: Activity, onDone: () -> Unit) {

        val priority: Int = Priority.PRIORITY_HIGH_ACCURACY
        // 1000L is the interval in milliseconds; the request here only describes the settings
        // needed and starts no updates.
        val request = LocationRequest.Builder(priority, 1000L).build()
        val requestSettingsOptions = LocationSettingsRequest.Builder()
            .addLocationRequest(request)
            .build()

        val task = LocationServices.getSettingsClient(activity)
            .checkLocationSettings(requestSettingsOptions)
        task.addOnSuccessListener {
            // onDone is never called on failure, so a caller waiting on it gets no signal when the
            // settings cannot be met or the user must act in the dialog.
            onDone()
        }
        // A failure the user can resolve (location turned off) opens the system settings dialog;
        // its result reaches the activity's onActivityResult with request code 1923.
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                exception.startResolutionForResult(activity, 1923)
            }
        }
    }
}
