/*
 * For a given cart, runs the interactor's harvest data source with a "companyDetails" rule. The
 * request is built from the cart id and the rules of the additional details data held since
 * construction, with no phone verification token. It returns whatever execute returns.
 */
package company.data2

import be.dralera.core.model.dto.additionaldetails.AdditionalDetailsData
import be.dralera.core.model.dto.cart.UserCart
import harvest2.DataHarvestInfo

class CompanyDetailsFunction(
    private val interactor: CompanyInteractor,
    private val additionalDetailsData: AdditionalDetailsData
) : (UserCart) -> Any {
    override operator fun invoke(cart: UserCart): Any {
        return interactor.harvestRulesUserCase.execute(
            DataHarvestInfo(
                cartId = cart.cartId,
                ruleName = "companyDetails",
                ruleValues = additionalDetailsData.rules,
                phoneNumberVerificationToken = null
            )
        )
    }
}
