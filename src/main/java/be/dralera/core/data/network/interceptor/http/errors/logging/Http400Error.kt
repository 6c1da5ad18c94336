package be.dralera.core.data.network.interceptor.http.errors.logging

import be.dralera.core.errors.LoggingException

/**
 * Http 400 Bad Request
 */
class Http400Error(message: String) : LoggingException(message)
