package app.user

import app.account.UserRepository
import app.checkout2.UseCase
import account.FullUserInfo
import be.dralera.feature.user.model.response.mapper.FullUserResponseToFullInfoMapper
import io.reactivex.Single
import javax.inject.Inject

class FullUserInfoUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val mapperFullResponseToFull: FullUserResponseToFullInfoMapper
) : UseCase<Single<FullUserInfo>, Int> {

    /**
     * The succeeded-backends count is passed unchanged to the remote call.
     */
    fun loadUserInfo(succeedInBackends: Int): Single<FullUserInfo> =
        userRepository.getRemoteUserInfo(succeedInBackends = succeedInBackends)
            .map(mapperFullResponseToFull::map)
            .onErrorResumeNext { Single.error(it) }

    override fun execute(succeededBackendsCount: Int) =
        loadUserInfo(succeededBackendsCount)
}
