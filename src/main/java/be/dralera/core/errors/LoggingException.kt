/*
 * Base exception for these types, exposing its message again as errorMessage.
 */
package be.dralera.core.errors

open class LoggingException(val errorMessage: String) : Exception(errorMessage)
