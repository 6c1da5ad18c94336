/*
 * Returns the repository's employee flag as a Single; the parameter is ignored.
 */
package app.user

import app.account.UserRepository
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject

class FetchUserInfoUseCase @Inject constructor(private val userInfoRepository: UserRepository) : UseCase<Single<Boolean>, Void?> {
    override fun execute(parameter: Void?): Single<Boolean> = userInfoRepository.getEmployeeFlag()
}
