package app.loyalty4

import app.account.UserRepository
import app.checkout2.UseCase
import javax.inject.Inject

class LoyaltyProfileSource @Inject constructor(
    private val userInfoRepository: UserRepository
) : UseCase<String, Int> {

    /**
     * Only an explicit false forces "NONE"; any other value uses the loyalty profile, which also
     * falls back to "NONE" when null.
     */
    private fun fetchLoyaltyProfile(customerId: Int) =
            userInfoRepository.getData(customerId)
                    .map{userInfo-> when(userInfo.subscribedToAnyDigitalOptIn){
                        false -> {"NONE"}
                                else -> {userInfo.ibizaLoyaltyProfile ?: "NONE"}
                    }
                    }

    override fun execute(parameter: Int) = fetchLoyaltyProfile(parameter)
}
