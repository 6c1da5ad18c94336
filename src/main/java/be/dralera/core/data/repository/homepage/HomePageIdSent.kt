/*
 * Exception carrying a sent message id, which is also its message.
 */
package be.dralera.core.data.repository.homepage

import be.dralera.core.errors.LoggingException

data class HomePageIdSent(val messageId: String) : LoggingException(messageId)
