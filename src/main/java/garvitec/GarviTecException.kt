/*
 * App cause exception that carries only a message. As a data class, two instances are equal when
 * their messages match.
 */
package garvitec

import app.address.error.AppException

data class GarviTecException(override val message: String) : AppException.CauseException(message)
