/*
 * Use case that loads a customer's full user info by id and emits a loyalty profile string, or
 * "NONE". Errors from the repository pass through the Single unchanged.
 */
package app.loyalty4

import app.account.UserRepository
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject

class LoyaltyProfileSource @Inject constructor(
    private val userInfoRepository: UserRepository
) : UseCase<Single<String>, Int> {

    private fun fetchLoyaltyProfile(customerId: Int): Single<String> =
            userInfoRepository.getFullUserInfo(customerId)
                    .map{userInfo-> when(userInfo.subscribedToAnyDigitalOptIn){
                        false -> {"NONE"}
                                else -> {userInfo.ibizaLoyaltyProfile ?: "NONE"}
                    }
                    }

    override fun execute(parameter: Int) = fetchLoyaltyProfile(parameter)
}
