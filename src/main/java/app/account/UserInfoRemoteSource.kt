package app.account

import be.dralera.feature.user.network.UserInfoApi
import javax.inject.Inject

/**
* Implementation of the remote source to get user related data
*
* @property userInfoApi the API used to request user info data
*/
class UserInfoRemoteSource @Inject constructor(
        private val userInfoApi: UserInfoApi
) : UserRepository.UserRemoteSource {

    /**
     * Returns the raw flag object; UserRepositoryImpl turns it into a Boolean before storing it.
     */
    override fun getEmployeeFlag() = userInfoApi.getEmployeeFlag()

    override fun getFullUserInfo(customerId: String) = userInfoApi.getFullUserInfo(customerId)
}
