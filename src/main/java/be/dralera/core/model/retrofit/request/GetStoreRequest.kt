/*
 * Asks for a store by its code, and fields is "MOBILE" unless the caller passes another value.
 */
package be.dralera.core.model.retrofit.request

data class GetStoreRequest(val storeCode: String, val fields: String = "MOBILE")
