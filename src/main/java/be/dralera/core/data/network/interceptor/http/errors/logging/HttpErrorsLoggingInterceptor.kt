/*
 * Watches every HTTP exchange passing through OkHttp and reports each 4xx response to the crash
 * reporter as a typed exception, while returning the response unchanged. intercept proceeds first,
 * then log400xHttpErrors reads a buffered copy of the JSON body to pull out uuid, reasonCode and
 * error types. It picks an exception class by status code and falls back to ParseResponseBodyError
 * when the body is missing or is not a JSON object. The login state is fetched with blockingGet,
 * so each reported error holds the calling thread until the use case emits.
 */
package be.dralera.core.data.network.interceptor.http.errors.logging

import domain.auth.GuestStatusUseCase
import be.dralera.core.errors.LoggingException
import be.dralera.core.model.retrofit.response.ServerError
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import common.CommonUtils
import javax.inject.Inject
import app.data2.JsonReader2
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.module.CrashReporter
import app.module.LogSink
import app.usecase.invoke

/**
 * Interceptor that reports the details of HTTP 4xx error responses to the remote logger.
 *
 * Blocking operation!
 */
class HttpErrorsLoggingInterceptor @Inject constructor(
    private val remoteLogger: CrashReporter,
    private val checkLoginStateUseCase: GuestStatusUseCase,
    private val jsonReader: JsonReader2,
    private val logger: LogSink,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request is always sent first; reporting only inspects the result and never changes
        // which response is returned.
        val response = chain.proceed(request)
        try {
            if (!response.isSuccessful) {
                log400xHttpErrors(response, request)
            }
        } catch (e: Throwable) {
            logger.error((CommonUtils.getSimpleClassName(this)))
        }
        return response
    }

    private fun log400xHttpErrors(
        response: Response,
        request: Request,
    ) {
        val httpCode = response.code
        // Unsuccessful codes outside 400..499, such as 500, are not reported.
        if (httpCode in 400..499) {
            val url = request.url.toString()
            val isUserLoggedIn = checkLoginStateUseCase().blockingGet()
            // Empty default used when there is no errors array or it cannot be read as a list of
            // ServerError.
            val errorTypes = emptyList<String>()
            val httpThrowable =
                response.body?.run {
                    try {
                        // Buffer the whole body and read a copy so the response stays consumable
                        this.source().request(Long.MAX_VALUE)
                        val buffer = source().buffer.clone()
                        // A body that parses to something other than a JSON object makes this
                        // block yield null, which leads to ParseResponseBodyError below.
                        val jsonObject = jsonReader.readJson(buffer.inputStream(), JsonObject::class.java) as? JsonObject ?: return@run null
                        val uuid = jsonObject[UUID_JSON_NAME]?.asString
                        val reasonCode = jsonObject["reasonCode"]?.asString
                        val extracted =
                            kotlin.runCatching {
                                jsonObject["errors"]?.let { errors ->
                                    val errorTypes = extractErrorsFromJson(errors)
                                    errorTypes?.map { it.type }
                                }
                            }
                        val errors = extracted.getOrNull() ?: errorTypes
                        val message =
                            createLogMessage(
                                httpCode = httpCode,
                                requestUrl = url,
                                isUserLoggedIn = isUserLoggedIn,
                                uuid = uuid,
                                reasonCode = reasonCode,
                                listOfErrorTypes = errors,
                            )
                        // For example, a 409 becomes HttpOther400xError, while a 404 becomes
                        // Http404Error.
                        return@run when (httpCode) {
                            400 -> Http400Error(message)
                            401 -> Http401Error(message)
                            403 -> Http403Error(message)
                            404 -> Http404Error(message)
                            else -> HttpOther400xError(message)
                        }
                    } catch (jsonException: JsonParseException) {
                        logger.error((CommonUtils.getSimpleClassName(this@HttpErrorsLoggingInterceptor)))
                        null
                    }
                }
            // Reached with null when there is no body or it could not be read as a JSON object;
            // the message then shows REASON_CODE and UUID as null and ERROR_TYPES as [].
            val finalHttpThrowable: LoggingException =
                httpThrowable ?: ParseResponseBodyError(
                    createLogMessage(
                        httpCode = httpCode,
                        requestUrl = url,
                        isUserLoggedIn = isUserLoggedIn,
                        uuid = null,
                        reasonCode = null,
                        listOfErrorTypes = errorTypes,
                    ),
                )
            remoteLogger.report(finalHttpThrowable)
        }
    }

    private fun createLogMessage(
        httpCode: Int,
        requestUrl: String,
        isUserLoggedIn: Boolean,
        reasonCode: String?,
        uuid: String?,
        listOfErrorTypes: List<String>,
    ): String {
        // For example, a 404 from a logged-out user with one error of type X gives "HTTP_CODE:
        // 404; REQUEST_URL: <url>; IS_LOGGED_IN: false; REASON_CODE: null; UUID: null;
        // ERROR_TYPES: [X]".
        return "HTTP_CODE: $httpCode; REQUEST_URL: $requestUrl; IS_LOGGED_IN: $isUserLoggedIn; REASON_CODE: $reasonCode; UUID: $uuid; ERROR_TYPES: ${listOfErrorTypes.joinToString(prefix = "[", postfix = "]")}"
    }

    /**
     * Turns the element back into a JSON string and reads it as a typed list; a null result makes
     * the caller use the empty default.
     */
    private fun extractErrorsFromJson(jsonElement: JsonElement): List<ServerError>? =
        jsonReader.fromJson(
            jsonElement.toString(),
            object : TypeToken<List<ServerError>>() {}.type,
        )

    companion object {
        private const val UUID_JSON_NAME = "uuid"
    }
}
