/*
 * Calls convertToBusinessCustomer on the injected AuthService with the fixed argument "current"
 * and returns its result untyped.
 */
package address.manage2

import app.checkout2.UseCase
import app.di.providers2.AuthService
import javax.inject.Inject

class ConvertToBusinessCustomerUseCase @Inject constructor(
    private val authorizationRepository: AuthService,
): UseCase<Any?, Void?> {
    override fun execute(param: Void?): Any? =
        authorizationRepository.convertToBusinessCustomer("current")
}
