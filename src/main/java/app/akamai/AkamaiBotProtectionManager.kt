/*
 * Hides bot-protection setup and sensor-data retrieval behind an injectable interface.
 */
package app.akamai

import android.app.Application

interface AkamaiBotProtectionManager {
    fun initialize(application: Application)
    fun getSensorData2(): String
}
