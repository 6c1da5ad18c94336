/*
 * Loads the full user data for the given strategy and customer id, maps it to GeneralUserInfo with
 * the mapper, and passes any load or mapping error on unchanged through ErrorToSingleFunction.
 */
package app.user

import account.GeneralUserInfo
import app.account.UserRepository
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject
import userdata.FullUserDataMapper

class GetGeneralUserInfoUseCase @Inject constructor(private val userRepository: UserRepository,
                                                    private val mapper: FullUserDataMapper) : UseCase<Single<GeneralUserInfo>,
                                                                                                       GetGeneralUserInfoUseCase.Params> {
    /**
     * Without a customerId the load asks for the literal id "current".
     */
    data class Params(val strategy: Int, val customerId: String = "current")

    override fun execute(parameter: Params): Single<GeneralUserInfo> =
        userRepository.getFullUserInfo(parameter.strategy, parameter.customerId)
            .map(mapper::map)
            .onErrorResumeNext(ErrorToSingleFunction.instance())
}
