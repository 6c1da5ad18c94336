package app.address4

import be.dralera.feature.map.GoogleAddressMapActivity

class OnNoLocationAction(private val activity: GoogleAddressMapActivity) : () -> Unit {
    override fun invoke() {
        // Re-applies the stored marker position with false as the second argument.
        activity.apply { moveMarker(markerPosition, false) }
    }
}
