/*
 * Turns SMS verification error payloads into exceptions. A reason code of
 * invalidVerificationCodeIssuing becomes a UserBlockedException built from fields of the error
 * object. Every other code goes to the inherited ErrorMapper handling.
 */
package app.sms2

import app.data2.ErrorMapper
import app.data2.JsonReader2
import app.module.CrashReporter
import be.dralera.core.model.retrofit.response.ServerError
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.HttpException

class SmsVerificationErrorMapper(
    jsonReader: JsonReader2,
    crashReporter: CrashReporter
) : ErrorMapper(jsonReader, crashReporter) {

    /**
     * Reads issuingBlockedTime as an int and reasonCode and message as strings, so the object must
     * hold all three, and the HttpException becomes the cause.
     */
    override fun mapReasonCode(
        reasonCodeRaw: JsonElement,
        errorObject: JsonObject,
        httpError: HttpException,
        serverErrors: ((List<ServerError>) -> Unit)?
    ) =
        when (reasonCodeRaw.asString) {
            "invalidVerificationCodeIssuing" -> UserBlockedException(
                errorObject["issuingBlockedTime"].asInt,
                errorObject["reasonCode"].asString,
                errorObject["message"].asString,
                httpError
            )
            else -> super.mapReasonCode(reasonCodeRaw, errorObject, httpError, serverErrors)
        }
}
