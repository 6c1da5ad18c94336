package app.core.providers

import app.payment.validation.OlpRequestHandler
import app.remote.ProductRemoteSource
import app.remote.SearchRemoteSource
import payment.mapping.CardBrandNameMapper

/**
 * Callers must handle null from every getter except getOlpRequestHandler, which is non-null.
 */
interface ProviderHub {
    fun getSearchRemoteSource(): SearchRemoteSource?
    fun getOlpRequestHandler(): OlpRequestHandler
    fun getProductRemoteSource(): ProductRemoteSource?
    fun getStringProvider(): CardBrandNameMapper?
}
