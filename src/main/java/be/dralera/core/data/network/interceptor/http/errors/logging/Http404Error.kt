package be.dralera.core.data.network.interceptor.http.errors.logging

import be.dralera.core.errors.LoggingException

/**
 * Http 404 Not Found
 */
class Http404Error(message: String) : LoggingException(message)
