/*
 * Sends the given string to UserUpdateApi.validateVat and maps the response into a
 * VatValidationResult through a stateless mapper object.
 */
package app.validation

import app.account.UserUpdateApi
import app.checkout2.UseCase
import app.misc.MiscUtils
import be.dralera.core.model.dto.VatValidationResult
import be.dralera.feature.user.model.response.vatnumber.VatValidationResponse
import javax.inject.Inject
import io.reactivex.Single

class VatValidator @Inject constructor(val userRepository: UserUpdateApi) : UseCase<Single<VatValidationResult>, String> {

    object VatResponseMapper : (VatValidationResponse) -> VatValidationResult {
        override fun invoke(response: VatValidationResponse): VatValidationResult {
            val companyData = response.companyData
            // A null companyData or a null name leaves companyName empty, while serviceError is
            // copied from the response in every case.
            return VatValidationResult(
                isValid = MiscUtils.isTrue(companyData?.isValid),
                companyName = companyData?.name.orEmpty(),
                serviceError = response.serviceError
            )
        }
    }

    override fun execute(params: String): Single<VatValidationResult> {
        // map only touches successful responses; errors from validateVat reach the caller
        // unchanged.
        return userRepository.validateVat(params).map(VatResponseMapper)

    }
}
