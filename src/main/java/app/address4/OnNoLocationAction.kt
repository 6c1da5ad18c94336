package app.address4

import be.dralera.feature.map.GoogleAddressMapActivity

class OnNoLocationAction(private val activity: GoogleAddressMapActivity) : () -> Unit {
    override fun invoke() {
        // Location settings are satisfied: the device location is fetched as after the settings
        // dialog is accepted, without action card or address lookup.
        activity.apply { fetchLastLocation(false, false) }
    }
}
