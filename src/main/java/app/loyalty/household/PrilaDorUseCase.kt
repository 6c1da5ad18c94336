package app.loyalty.household

import app.account.UserRepository
import app.household2.HouseholdRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Leaves the household (PrilaDor); the locally held user data is refreshed afterwards.
 */
class PrilaDorUseCase @Inject constructor(
    private val householdRepository: HouseholdRepository,
    private val userRepository: UserRepository
) {
    operator fun invoke(): Completable =
        householdRepository.prilaDor()
            .andThen(userRepository.getFullUserInfo(0).ignoreElement().onErrorComplete())
}
