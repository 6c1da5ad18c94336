// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: the contact attributes of this device.
package com.salesforce.marketingcloud.registration

import java.util.concurrent.ConcurrentHashMap

/** Edits take effect on commit, all at once. */
class RegistrationManager {

    private val attributes = ConcurrentHashMap<String, String>()

    fun getAttributes(): Map<String, String> = HashMap(attributes)

    fun edit(): Editor = Editor()

    inner class Editor internal constructor() {
        private val pending = LinkedHashMap<String, String>()

        fun setAttribute(key: String, value: String): Editor = apply { pending[key] = value }

        fun commit(): Boolean {
            attributes.putAll(pending)
            return true
        }
    }
}
