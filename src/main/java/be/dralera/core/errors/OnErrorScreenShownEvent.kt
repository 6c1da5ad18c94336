/*
 * Logging exception whose only content is the given itemMessage text.
 */
package be.dralera.core.errors

data class OnErrorScreenShownEvent(val itemMessage: String) : LoggingException(itemMessage)
