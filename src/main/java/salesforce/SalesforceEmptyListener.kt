/*
 * Implements AppInitializer with both init and setDeviceId left empty, so calling either has no
 * effect.
 */
package salesforce

import analytics.core.AppInitializer
import android.app.Application

class SalesforceEmptyListener : AppInitializer {


    override fun init(application: Application) {
        //no-op
    }

    override fun setDeviceId(deviceId: String?) {
        //no-op
    }
}
