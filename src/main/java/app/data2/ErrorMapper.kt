/*
 * Turns Retrofit HttpException failures into app exceptions; any other throwable is returned
 * unchanged. For responses below 500, mapThrowable reads the error body as a JSON object, and if
 * it has a reasonCode it hands off to mapReasonCode. Every other case goes to mapHttpException,
 * which maps by status code alone. Parsing goes through JsonReader2, and 500 to 504 errors are
 * also reported to CrashReporter.
 */
package app.data2

import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.AuthorizationException
import app.address.error.ServerErrorsException
import app.address.error.ServerGenericException
import app.module.CrashReporter
import be.dralera.core.errors.ServerUnavailableHttpException
import be.dralera.core.model.retrofit.response.ServerError
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.HttpException

open class ErrorMapper @Inject constructor(
    internal val jsonReader: JsonReader2,
    private val remoteLogger: CrashReporter,
) {

    /**
     * Gson needs this subclass to recover the generic List<ServerError> type at runtime.
     */
    private class ServerErrorListToken : TypeToken<List<ServerError>>()

    fun parseServerErrors(errorsJsonArray: JsonElement): List<ServerError> = jsonReader.fromJson(
        errorsJsonArray.toString(),
        ServerErrorListToken().type
    )

    /**
     * A 401 becomes AuthorizationException, and 500 through 504 become AppException.CauseException
     * and are logged with the response; any other code, such as 404 or 505, returns the original
     * exception.
     */
    fun mapHttpException(e: HttpException): RuntimeException {
        var result: RuntimeException = e

        val code = e.code()
        if (code == 401) {
            result = AuthorizationException(e.message())
        } else if (code in 500..504) {
            result = AppException.CauseException(e.message(), e)
            remoteLogger.recordException(ServerUnavailableHttpException(code, e.message(), e.response().toString(), e))
        }

        return result
    }

    fun mapThrowable(throwable: Throwable, onErrors: ((errors: List<ServerError>) -> Unit)?): Throwable {
        var result = throwable
        val e = throwable as? HttpException

        if (e != null) {
            var errorResponse = e.response()
            if (errorResponse != null) {
                // A status of 500 or above clears the response, so its body is never parsed and
                // the status mapping below applies.
                if (errorResponse.raw().code >= 500) {
                    errorResponse = null
                }
                val responseBody = errorResponse?.errorBody()
                if (responseBody != null) {
                    // A malformed body gives null here instead of throwing; readJson closes the
                    // stream when it is done.
                    val errorJson = try {
                        jsonReader.readJson(
                            responseBody.byteStream(),
                            JsonObject::class.java
                        ) as JsonObject?
                    } catch (parseError: JsonParseException) {
                        null
                    }

                    if (errorJson != null) {
                        // When the object has a reasonCode field the result comes from
                        // mapReasonCode; otherwise it comes from the status code.
                        errorJson.get("reasonCode")?.let {
                            result = mapReasonCode(it, errorJson, e, onErrors)
                            return result
                        }
                        result = mapHttpException(e)
                        return result
                    }
                }
            }

            // Reached when the response, its error body or a parsable JSON object is missing, or
            // when the status is 500 or above.
            result = mapHttpException(e)
        }
        return result
    }

    /**
     * genericError and validationError parse the errors array into ServerGenericException or
     * ServerErrorsException, and only genericError passes it to onErrors; unknownError gives an
     * empty ServerGenericException.
     */
    open fun mapReasonCode(
        reasonCodeJson: JsonElement,
        errorJson: JsonObject,
        e: HttpException,
        onErrors: ((errors: List<ServerError>) -> Unit)?
    ): RuntimeException {
        val result: RuntimeException = e

        val reasonCode = reasonCodeJson.asString
        if (reasonCode != null) {
            when (reasonCode) {
                "genericError" -> {
                    // Without an errors field, genericError falls back to status mapping, while
                    // validationError below returns the raw HttpException.
                    val jsonElement = errorJson.get("errors") ?: return mapHttpException(e)
                    val errors = parseServerErrors(jsonElement)
                    val serverGenericException = ServerGenericException(e, errors)
                    onErrors?.invoke(serverGenericException.errors)
                    return serverGenericException
                }
                "validationError" -> {
                    val jsonElement = errorJson.get("errors") ?: return result
                    val errors = parseServerErrors(jsonElement)
                    return ServerErrorsException(e, errors)
                }
                "unknownError" -> return ServerGenericException(e, emptyList())
            }
        }

        // Any other reason code becomes an ApiException fixed at status 400 that carries the
        // reason code and the message; a JSON null message becomes null.
        val reasonCodeJsonString = errorJson.get("reasonCode")?.asString
        val reasonMessage = errorJson.get("message")?.takeIf { !it.isJsonNull }?.asString

        return ApiException(
            responseCode = HttpURLConnection.HTTP_BAD_REQUEST,
            reasonCode = reasonCodeJsonString,
            message = reasonMessage,
            cause = e
        )
    }

    /**
     * Parses the error body string into the requested class, and returns null when there is no
     * response or no error body.
     */
    fun <ParseClassType> parseErrorBody(parseInto: Class<ParseClassType>, httpException: HttpException): ParseClassType? {
        val jsonString = httpException.response()?.errorBody()?.string()

        if (jsonString != null) {
            val body = jsonReader.fromJson<ParseClassType>(jsonString, parseInto)
            return body
        }
        return null
    }
}
