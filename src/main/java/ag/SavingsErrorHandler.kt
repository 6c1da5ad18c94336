/*
 * Turns an HTTP error whose reason code is "benefitNotAvailableForLoyaltyProfile" into a
 * SavingsException that carries the body's message, its reason code and its savingCategories array
 * parsed as a List<Category>. Any other reason code goes to the inherited ErrorMapper mapping
 * unchanged. The generic list type for the parse comes from SavingsCategoryListToken, because a
 * plain class literal cannot express List<Category>.
 */
package ag

import app.data2.ErrorMapper
import app.data2.JsonReader2
import app.module.CrashReporter
import be.dralera.core.model.retrofit.response.ServerError
import be.dralera.data.savings.data.model.response.Category

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import retrofit2.HttpException

class SavingsErrorHandler(jsonReader: JsonReader2, remoteLogger: CrashReporter) : ErrorMapper(jsonReader, remoteLogger) {


    override fun mapReasonCode(reasonCodeJsonElement: JsonElement, jsonObject: JsonObject, exception: HttpException, errorAllHandledCallback: ((errors: List<ServerError>) -> Unit)?): RuntimeException {

        return when (reasonCodeJsonElement.asString) {

            "benefitNotAvailableForLoyaltyProfile" -> {
                // Missing message or reasonCode fields become null rather than failing.
                val message = jsonObject["message"]?.asString
                val reasonCode = jsonObject["reasonCode"]?.asString

                // try to parse the savings categories from body
                val jsonElementSavingsCategories: JsonElement? = jsonObject["savingCategories"]
                // An absent field turns into the text "null" here, which parses to no categories.
                val savingsCategoriesString = jsonElementSavingsCategories.toString()
                val categoryListType = SavingsCategoryListToken().type
                // A null parse result is replaced by an empty list, so the exception always holds
                // a non-null category list.
                val savingsCategories = jsonReader.fromJson<List<Category>?>(savingsCategoriesString, categoryListType) ?: emptyList()

                // responseCode is not passed, so it keeps its default of 400.
                SavingsException(message = message, reasonCode = reasonCode, savingCategories = savingsCategories)
            }
            else -> super.mapReasonCode(reasonCodeJsonElement, jsonObject, exception, errorAllHandledCallback)
        }
    }
}
