package account3

import app.account.UserUpdateApi
import app.checkout2.UseCase
import app.vat.VatValidationResult
import io.reactivex.Single

import javax.inject.Inject

class VatNumberValidator @Inject constructor(private val userRepository: UserUpdateApi) :
    UseCase<Single<VatValidationResult>, String> {
    override fun execute(params: String): Single<VatValidationResult> {
        // The VAT number is sent as given. The response is converted by VatValidationMapper.
        return userRepository.validateVat(params).map(VatValidationMapper)
    }
}
