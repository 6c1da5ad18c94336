/*
 * Maps a server error to an exception: the reason code invalidUserData is handled here, and every
 * other code goes to the parent ErrorMapper.
 */
package data.errors

import app.data2.ErrorMapper
import app.data2.JsonReader2
import app.module.CrashReporter
import be.dralera.core.model.retrofit.response.FieldError
import be.dralera.core.model.retrofit.response.ServerError
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.HttpException

class UserDataErrorMapper(
	jsonReader: JsonReader2,
	remoteLogger: CrashReporter,
) : ErrorMapper(
	jsonReader,
	remoteLogger
) {

	override fun mapReasonCode(
		codeDescription: JsonElement,
		errorResponse: JsonObject,
		responseBody: HttpException,
		action: ((errors: List<ServerError>) -> Unit)?,
	): RuntimeException {
		if (codeDescription.asString == INVALID_USER_DATA) {
			val errorCode = codeDescription.asString

			// The harvestingErrors element is turned back into JSON text and parsed as a
			// FieldError list through the type token, because a generic List type needs a
			// TypeToken to keep its element type.
			errorResponse[HARVESTING_ERROR_KEY]?.let {
				val harvestingErrorsJson = it.toString()
				val type = FieldErrorListType().type
				val harvestingErrors: List<FieldError> = jsonReader.fromJson(harvestingErrorsJson, type)

				// The HTTP exception is kept as the cause of the new exception.
				return InvalidUserDataException(responseBody, harvestingErrors, errorCode)
			}

			// Without harvesting errors the original HTTP exception is returned as is
			return responseBody
		}

		return super.mapReasonCode(codeDescription, errorResponse, responseBody, action)
	}

	private companion object {
		const val INVALID_USER_DATA = "invalidUserData"
		const val HARVESTING_ERROR_KEY = "harvestingErrors"
	}

}
