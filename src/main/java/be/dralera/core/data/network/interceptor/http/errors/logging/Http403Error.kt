package be.dralera.core.data.network.interceptor.http.errors.logging

import be.dralera.core.errors.LoggingException

/**
 * Http 403 Forbidden
 */
class Http403Error(message: String) : LoggingException(message)
