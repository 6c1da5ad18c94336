/*
 * Ignores its argument and converts the company data fixed at construction through the checkout
 * repository. The resulting completion becomes a Single whose value comes from DispatchCallable2
 * built with that data and 16.
 */
package company.data2

import company.data.CompanyData as CompanyData2
import app.callables2.DispatchCallable2

class SubmitCompanyFunction(
    private val interactor: CompanyInteractor,
    private val params: CompanyData2
) : (CompanyData2) -> Any {
    override operator fun invoke(companyData: CompanyData2): Any {
        return interactor.updateCompanyDataUseCase.checkoutRepository.convertCart(params)
            .toSingle(DispatchCallable2(params, 16))
    }
}
