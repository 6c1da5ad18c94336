package app.advertisement

import app.account.UserRepository
import app.checkout2.UseCase
import javax.inject.Inject

class UserAccountFetchUseCase @Inject constructor(private val userRepository: UserRepository) :
    UseCase<Void> {

    /**
     * input is ignored. The result depends only on UserRepository.
     */
    override fun execute(input: Void?) = userRepository.getCustomerType().o("")
}
