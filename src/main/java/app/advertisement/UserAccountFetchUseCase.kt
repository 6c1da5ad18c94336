/*
 * Fetches the current customer type from the user repository as a Single string, with an empty
 * string as the fallback when none is available.
 */
package app.advertisement

import app.account.UserRepository
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject

class UserAccountFetchUseCase @Inject constructor(private val userRepository: UserRepository) :
    UseCase<Single<String>, Void?> {

    override fun execute(input: Void?) = userRepository.getCustomerType().toSingle("")
}
