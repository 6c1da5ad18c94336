// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: builds custom events.
package com.salesforce.marketingcloud.sfmcsdk.components.events

object EventManager {
    /** A blank name makes no event. */
    @JvmStatic
    @JvmOverloads
    fun customEvent(name: String, attributes: Map<String, Any?> = emptyMap()): Event? =
        if (name.isBlank()) null else Event(name.trim(), attributes)
}
