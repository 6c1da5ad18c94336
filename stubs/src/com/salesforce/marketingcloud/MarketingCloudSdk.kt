// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: the legacy SDK entry point, ready at once and sending nothing.
package com.salesforce.marketingcloud

import com.salesforce.marketingcloud.registration.RegistrationManager

/**
 * requestSdk answers on the calling thread; the registration attributes that the app sets are
 * kept in memory.
 */
class MarketingCloudSdk private constructor() {

    val registrationManager: RegistrationManager = RegistrationManager()

    fun interface WhenReadyListener {
        fun ready(sdk: MarketingCloudSdk)
    }

    fun interface InitializationListener {
        fun complete(status: InitializationStatus)
    }

    companion object {
        private val instance = MarketingCloudSdk()

        @JvmStatic
        fun requestSdk(listener: WhenReadyListener) {
            listener.ready(instance)
        }
    }
}
