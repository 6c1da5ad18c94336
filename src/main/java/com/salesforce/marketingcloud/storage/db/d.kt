/*
 * Holds three constant error messages about reading or updating locally stored records. Each is
 * wrapped as a no-argument function that returns its text.
 */
package com.salesforce.marketingcloud.storage.db

internal class d {

    internal object a : () -> String {
        override fun invoke() = "Failed to read InboxMessage from our local storage."
    }

    internal object b : () -> String {
        override fun invoke() = "Unable to read region from DB"
    }

    internal object c : () -> String {
        override fun invoke(): String = "Unable to create ContentValues for InboxMessage.  Update failed"
    }
}
