package app.additionaldetails

import company.data2.UpdateCompanyDataReference
import io.reactivex.rxjava3.functions.Function

// Validates the entered VAT number and continues with the interactor's follow-up step
class CompanyNameSearchSource(val viewModel: AdditionalDetailsViewModel2) : () -> Any {
     override fun invoke(): Any {
         val interactor = viewModel.interactor
         // An unset VAT number is sent as an empty string.
         val vatNumber = viewModel.state.vatNumber.valueLiveData.value ?: ""
         val validation = interactor.vatValidationUseCase.execute(vatNumber)
         // A new reference is built on each call and receives the validation result.
         val updateReference = UpdateCompanyDataReference(interactor)
         return validation.flatMap(Function { result -> updateReference.invoke(result) })
     }
 }
