package be.dralera.core.data.network.interceptor.http.errors.logging

import be.dralera.core.errors.LoggingException

/**
 * HTTP 4xx error response codes that have no dedicated error class.
 */
class HttpOther400xError(message: String) : LoggingException(message)
