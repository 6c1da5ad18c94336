/*
 * Turns invalid fields into a failing Completable carrying a ClientValidationException; both
 * branches error, so execute never completes normally.
 */
package app.additionaldetails

import app.address.error.AppException
import app.checkout2.UseCase
import app.platform.StringProvider
import be.dralera.my.R
import io.reactivex.Completable
import validation.fields.InvalidField
import javax.inject.Inject

class MergeAdditionalDetailsInvalidFieldsUseCase @Inject constructor(private val stringRepository: StringProvider) :
    UseCase<Completable, MergeAdditionalDetailsInvalidFieldsUseCase.Params> {

    /**
     * countOfFields defaults to 2, matching the two fields the view model builds.
     */
    data class Params(
        val list: List<InvalidField>,
        val countOfFields: Int = 2
    )

    override fun execute(params: Params): Completable {
        /**
         * For example, companyName and vatNumber both with reason 0 give size 2 and are replaced
         * by the two entries below; a single such entry leaves the list unchanged.
         */
        val fieldsFailed = params.list.filter { it.reason == 0 }
        // When every field failed with reason 0, those entries are replaced by one shared error
        return if (fieldsFailed.size == params.countOfFields) {
            val mmpInvalidField = listOf(
                InvalidField("vatNumber", " ", -1),
                InvalidField(
                    "companyName",
                    stringRepository.getString(R.string.additional_details_fields_missed_error),
                    -1
                )
            )
            Completable.error(
                AppException.ClientValidationException(
                    invalidFields = mmpInvalidField + params.list.filterNot {
                        fieldsFailed.contains(it)
                    }
                )
            )
        } else {
            Completable.error(AppException.ClientValidationException(invalidFields = params.list))
        }
    }
}
