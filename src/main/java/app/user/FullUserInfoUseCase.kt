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
     * The value is passed unchanged as the repository load strategy (0 always asks the server).
     */
    fun loadUserInfo(succeedInBackends: Int): Single<FullUserInfo> =
        userRepository.getFullUserInfo(strategy = succeedInBackends)
            .map(mapperFullResponseToFull::map)
            .onErrorResumeNext { Single.error(it) }

    override fun execute(succeededBackendsCount: Int) =
        loadUserInfo(succeededBackendsCount)

    /** The name the loyalty card request screen uses for [loadUserInfo]. */
    fun fetch(succeedInBackends: Int): Single<FullUserInfo> = loadUserInfo(succeedInBackends)
}
