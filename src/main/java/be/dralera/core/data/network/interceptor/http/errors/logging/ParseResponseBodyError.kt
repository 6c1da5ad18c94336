package be.dralera.core.data.network.interceptor.http.errors.logging

import be.dralera.core.errors.LoggingException

/**
 * Exception representing a missing or unparsable server response body
 * It contains information regarding the HTTP code, request URL and login state
 */
class ParseResponseBodyError(message: String) : LoggingException(message)
