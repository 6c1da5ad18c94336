/*
 * Copies the incoming company data with VAT flags taken from the held validation result, then
 * saves the copy through the checkout repository's convertCart. A VAT error is flagged only for an
 * invalid result without a service error. For example, isValid false with serviceError true gives
 * no VAT error and marks the number as unvalidatable instead.
 */
package company.data2

import be.dralera.core.model.dto.VatValidationResult
import company.data.CompanyData as CompanyData2

class UpdateCompanyDataFunction(
    val interactor: CompanyInteractor,
    val result: VatValidationResult
) : (CompanyData2) -> Any {
    override operator fun invoke(companyData: CompanyData2): Any {
        val companyDataRepository = interactor.updateCompanyDataUseCase
        val vatNumberError = !result.isValid && !result.serviceError
        val vatNumberCannotBeValidated = result.serviceError
        val company = CompanyData2(
            companyData.vatNumber,
            companyData.companyName,
            companyData.needToHarvestCompanyData,
            vatNumberError,
            vatNumberCannotBeValidated
        )
        return companyDataRepository.checkoutRepository.convertCart(company)
    }
}
