package be.dralera.feature.orders.details.adapter.delegates

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Reports the map to the listener only when both the map and the view size are ready.
 */
class MapReadyHandler : OnMapReadyCallback {

    /**
     * This has to be set before the map callback arrives; lateinit otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: MapReadyListener
    var sizeReady = false
    var mapReady = false

    var map: GoogleMap? = null

    /**
     * Stores the map, applies its UI settings and notifies the listener
     * if the view has already been sized.
     */
    override fun onMapReady(map: GoogleMap) {
        this.map = map

        val uiSettings = map.uiSettings
        if (uiSettings != null) {
            // A RemoteException from any setting is rethrown unchecked and skips the settings
            // after it.
            uiSettings.isCompassEnabled = false
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isMapToolbarEnabled = false
            uiSettings.setAllGesturesEnabled(false)
        }

        // Set the flag to keep track of if the map is ready
        mapReady = true

        // When sizing comes later, mapReady records that the map half is already done.
        if (sizeReady) {
            val readyMap = this.map
            if (readyMap != null) {
                listener.onMapReady(readyMap)
            }
        }
    }

    interface MapReadyListener {
        fun onMapReady(map: GoogleMap)
    }
}
