package be.dralera.core.data.network.interceptor.http.errors.logging

import be.dralera.core.errors.LoggingException

/**
 * Http 401 Unauthorized
 */
class Http401Error(message: String) : LoggingException(message)
