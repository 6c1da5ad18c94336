/*
 * Converts a VAT validation response into a VatValidationResult, copying serviceError through
 * unchanged. When companyData is null the name becomes an empty string, and MiscUtils.isTrue
 * receives null to decide isValid.
 */
package account3

import app.misc.MiscUtils
import app.vat.VatValidationResult
import be.dralera.feature.user.model.response.vatnumber.VatValidationResponse

object VatValidationMapper : Function1<VatValidationResponse, VatValidationResult> {
    override fun invoke(result: VatValidationResponse): VatValidationResult {
        val data = result.companyData
        val name = data?.name ?: ""
        val isValid = MiscUtils.isTrue(data?.isValid)
        return VatValidationResult(isValid, name, result.serviceError)
    }
}
