/*
 * Declares one accessor that supplies an AsyncAction producing TrackingKeyProvider.
 */
package app.di.components

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider

interface StoreHolder {
    fun getStore(): AsyncAction<TrackingKeyProvider>
}
