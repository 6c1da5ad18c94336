/*
 * Forwards initialization and sensor-data requests straight to the Akamai CYFMonitor SDK, so
 * callers depend only on the interface.
 */
package app.akamai

import android.app.Application
import com.akamai.botman.CYFMonitor

class AkamaiBotProtectionManagerImpl : AkamaiBotProtectionManager {
    override fun initialize(application: Application) {
        CYFMonitor.initialize(application)
    }

    override fun getSensorData2(): String = CYFMonitor.getSensorData()
}
