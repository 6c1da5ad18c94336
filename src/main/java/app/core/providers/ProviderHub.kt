package app.core.providers

import app.payment.validation.OlpRequestHandler
import app.remote.ProductRemoteSource
import app.remote.SearchRemoteSource
import payment.mapping.CardBrandNameMapper

/**
 * Callers must handle null from every getter except getFeatureFlags, which is non-null.
 */
interface ProviderHub {
    fun getNavigator(): SearchRemoteSource?
    fun getFeatureFlags(): OlpRequestHandler
    fun getAnalyticsTracker(): ProductRemoteSource?
    fun getStringProvider(): CardBrandNameMapper?
}
