package app.household2

import app.address.error.ApiException
import app.address.error.AppException
import app.data2.ErrorMapper
import app.data2.JsonReader2
import app.module.CrashReporter
import be.dralera.core.model.retrofit.response.ServerError
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.HttpException

/**
 * The household's error mapper, as the savings one is the savings': a refusal with a reason code
 * that ErrorMapper reports as an ApiException becomes a RenmeNoException with the reason and the
 * server's title and message, which the household screens show; every other failure maps as in
 * ErrorMapper.
 */
class RenmeNoErrorMapper(jsonReader: JsonReader2, remoteLogger: CrashReporter) : ErrorMapper(jsonReader, remoteLogger) {

    override fun mapReasonCode(
        reasonCodeJson: JsonElement,
        errorJson: JsonObject,
        e: HttpException,
        onErrors: ((errors: List<ServerError>) -> Unit)?
    ): RuntimeException = when (val mapped = super.mapReasonCode(reasonCodeJson, errorJson, e, onErrors)) {
        is ApiException -> AppException.RenmeNoException(mapped.reasonCode, errorJson["title"]?.asString, mapped.message)
        else -> mapped
    }
}
