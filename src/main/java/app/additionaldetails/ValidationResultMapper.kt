/*
 * Used by the validator's observe: an empty invalid-field list completes, any other list goes to
 * the validator's merge use case, which errors using the default field count of 2.
 */
package app.additionaldetails

import io.reactivex.Completable
import validation.fields.InvalidField

class ValidationResultMapper(private val validator: AdditionalDetailsValidator) :
    (List<InvalidField>) -> Completable {
    override fun invoke(invalidFields: List<InvalidField>): Completable {
        return if (invalidFields.isEmpty()) {
            Completable.complete()
        } else {
            validator.mergeAdditionalDetailsInvalidFieldsUseCase.execute(MergeAdditionalDetailsInvalidFieldsUseCase.Params(invalidFields))
        }
    }
}
