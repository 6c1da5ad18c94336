/*
 * Declares app-wide initialization and a setter for a nullable device id.
 */
package analytics.core

import android.app.Application

interface AppInitializer {
    fun init(app: Application)

    fun setDeviceId(deviceId: String?)
}
