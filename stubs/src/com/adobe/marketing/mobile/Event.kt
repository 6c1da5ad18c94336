// Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: one event for the SDK's event hub.
package com.adobe.marketing.mobile

import java.util.UUID

class Event private constructor(
    val name: String,
    val type: String,
    val source: String,
    val eventData: Map<String, Any?>?
) {
    val uniqueIdentifier: String = UUID.randomUUID().toString()

    val timestamp: Long = System.currentTimeMillis()

    class Builder(private val name: String, private val type: String, private val source: String) {
        private var data: Map<String, Any?>? = null

        fun setEventData(data: Map<String, Any?>?): Builder = apply { this.data = data?.let { HashMap(it) } }

        fun build(): Event = Event(name, type, source, data)
    }
}
