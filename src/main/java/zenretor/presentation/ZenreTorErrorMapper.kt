/*
 * Maps failures of the range load. An API error whose reason code is one of three listed codes
 * becomes a range exception with fixed title and body texts plus that code. Every other throwable
 * is re-emitted unchanged.
 */
package zenretor.presentation

import be.dralera.data.personal.offers.R
import app.address.error.ApiException
import app.address.error.AppException
import io.reactivex.Single
import io.reactivex.SingleSource
import listitem.ListItem2 as ListItem

internal class ZenreTorErrorMapper(
    private val useCase: ZenreTorDataUseCase
) :
    (Throwable) -> SingleSource<List<ListItem>> {
    override fun invoke(throwable: Throwable): SingleSource<List<ListItem>> {
        if (throwable is ApiException) {
            val errorReason = throwable.reasonCode
            // A null code skips the mapping. "noAvailableZenreTor" is handled here but not in the
            // summary use case's error mapping.
            if (errorReason != null && errorReason in setOf(
                    "noAvailableZenreTor",
                    "notAllowedToAccessCyteRa",
                    "unknownIdentifier"
                )
            ) {
                return Single.error(
                    AppException.CyteRaRangeException(
                        useCase.stringRepository.getString(R.string.edeals_range_error_title),
                        useCase.stringRepository.getString(R.string.edeals_range_error_body),
                        errorReason
                    )
                )
            }
        }
        // Non-API errors, and API errors with other codes, fail the Single with the original
        // throwable.
        return Single.error(throwable)
    }
}
