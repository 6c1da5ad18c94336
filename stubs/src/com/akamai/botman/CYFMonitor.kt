// Stand-in for the Akamai Bot Manager SDK, which no registry serves: gives the token calls a sensor value without collecting any device data.
package com.akamai.botman

import android.app.Application

/**
 * The real SDK collects touch and sensor data and encodes it for the X-acf-sensor-data header.
 * This stand-in collects nothing; the header still goes out, carrying a marker that says so.
 */
object CYFMonitor {

    @Volatile
    private var initialized = false

    @JvmStatic
    fun initialize(application: Application) {
        initialized = true
    }

    /** An empty value before [initialize], as the SDK has no data yet then. */
    @JvmStatic
    fun getSensorData(): String = if (initialized) "stand-in-sensor-data" else ""
}
