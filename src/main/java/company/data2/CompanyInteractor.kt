/*
 * Groups the injected use cases and data sources for the company details flow into public
 * properties. The function classes in this package reach through it for harvesting, reading and
 * submitting company data, deep redirection, and cart observation. The last two constructor
 * parameters are not properties, so nothing can reach them after construction.
 */
package company.data2

import app.additionaldetails.CheckoutRepositoryWrapper
import app.additionaldetails.SubmitAdditionalDetailsUseCase
import app.async.tasks.ConfigurationLookupUseCase
import app.cart4.CartSource
import app.checkout5.DeepRedirectionUseCase
import app.validation.VatValidator
import data.harvesting.HarvestDataSource
import domain.auth.ResetTokenUseCase
import javax.inject.Inject
import refdata2.ReferenceDataLoader

class CompanyInteractor @Inject constructor(
    val harvestRulesUserCase: HarvestDataSource,
    val updateCompanyDataUseCase: SubmitAdditionalDetailsUseCase,
    val getCompanyDataUseCase: CheckoutRepositoryWrapper,
    val vatNumberApiValidatorUseCase: VatValidator,
    val getRulesUseCase: ConfigurationLookupUseCase,
    val userCartHelper: CartSource,
    val deepRedirectionUseCase: DeepRedirectionUseCase,
    val configs: List<String>,
    loadRefDataUseCase: ReferenceDataLoader,
    checkPreGuestAccountStateUseCase: ResetTokenUseCase
) {
}
