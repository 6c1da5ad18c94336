/*
 * Builds the VAT lookup request. It reads the entered VAT number from the view model's state,
 * validates it through the interactor, then passes the result to UpdateCompanyDataReference, whose
 * Single is returned.
 */
package app.additionaldetails

import company.data2.UpdateCompanyDataReference
import io.reactivex.functions.Function
import io.reactivex.Single
import be.dralera.core.model.dto.VatValidationResult

// Validates the entered VAT number and continues with the interactor's follow-up step
class CompanyNameSearchSource(val viewModel: AdditionalDetailsFormViewModel) : () -> Single<VatValidationResult> {
     override fun invoke(): Single<VatValidationResult> {
         val interactor = viewModel.interactor
         // Read when invoked, not at construction; a missing VAT number is sent as an empty
         // string.
         val vatNumber = viewModel.state.vatNumber.valueLiveData.value ?: ""
         val validation = interactor.vatNumberApiValidatorUseCase.execute(vatNumber)
         val updateReference = UpdateCompanyDataReference(interactor)
         return validation.flatMap(Function { result -> updateReference.invoke(result) as Single<VatValidationResult> })
     }
 }
