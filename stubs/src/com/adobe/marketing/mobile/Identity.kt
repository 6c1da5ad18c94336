// Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: the visitor id of this installation.
package com.adobe.marketing.mobile

import java.util.UUID

/**
 * The Experience Cloud id is made on this device, once per process, as the 38 digits the real
 * service hands out; the callback hears it at once.
 */
object Identity {

    private val experienceCloudId: String by lazy {
        val uuid = UUID.randomUUID()
        val digits = (java.lang.Long.toUnsignedString(uuid.mostSignificantBits) +
            java.lang.Long.toUnsignedString(uuid.leastSignificantBits)).padEnd(38, '0')
        digits.take(38)
    }

    @JvmStatic
    fun getExperienceCloudId(callback: AdobeCallback<String?>) {
        callback.call(experienceCloudId)
    }
}
