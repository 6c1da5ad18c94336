/*
 * An error mapper that turns a server reason code mentioning "retalix" into a RetalixException and
 * hands every other code to the ErrorMapper base behavior.
 */
package app.data2

import app.address.error.AppException
import app.module.CrashReporter
import be.dralera.core.model.retrofit.response.ServerError
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.HttpException
import javax.inject.Inject

class RetalixErrorMapper @Inject constructor(
    jsonReader: JsonReader2,
    remoteLogger: CrashReporter
) : ErrorMapper(jsonReader, remoteLogger) {

    /**
     * The match is case-insensitive and by substring. On a match, onServerErrors is not called,
     * and the exception carries the HTTP message and cause.
     */
    public override fun mapReasonCode(
        reasonCode: JsonElement,
        context: JsonObject,
        e: HttpException,
        onServerErrors: ((List<ServerError>) -> Unit)?,
    ) =
        reasonCode.asString.lowercase().contains("retalix").let { isRetalix ->
            if (isRetalix) AppException.RetalixException(e.message(), e.cause)
            else super.mapReasonCode(reasonCode, context, e, onServerErrors)
        }

}
