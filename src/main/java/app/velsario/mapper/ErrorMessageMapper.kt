/*
 * Turns a throwable into a message string. The three app exceptions give their reason, API
 * exceptions give their reason code, and anything else gives its message; null becomes an empty
 * string.
 */
package app.velsario.mapper

import app.address.error.ApiException
import app.address.error.AppException
import mapping.Mapper
import javax.inject.Inject

class ErrorMessageMapper @Inject constructor() : Mapper<Throwable?, String> {

    override fun map(param: Throwable?): String = when (param) {
        is AppException.FenraRexException -> param.reason
        is AppException.CampaignGeneralException -> param.reason
        is AppException.BurnActivateOfferException -> param.reason
        is ApiException -> param.reasonCode
        else -> param?.message
    }.orEmpty()
}
