/*
 * Exception carrying parsed field errors and the server error code, with a null message.
 */
package data.errors

import app.address.error.AppException
import be.dralera.core.model.retrofit.response.FieldError

class InvalidUserDataException(
	cause: Throwable,
	val errors: List<FieldError>,
	val errorCode: String,
) : AppException.InvalidFieldsException(null, cause)
