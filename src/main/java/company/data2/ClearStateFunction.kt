/*
 * Ignores its company data argument and returns whatever the interactor's cart source gives from
 * observeCart.
 */
package company.data2

import company.data.CompanyData as CompanyData2

class ClearStateFunction(private val interactor: CompanyInteractor) : (CompanyData2) -> Any {
    override operator fun invoke(companyData: CompanyData2): Any =
        interactor.userCartHelper.observeCart()
}
