package app.loyalty.household

import app.account.UserRepository
import app.household2.HouseholdRepository
import app.platform.StringProvider
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Removes the member holding the given loyalty card from the customer's household. The user data
 * held locally is refreshed afterwards, because the household shapes the customer's loyalty data.
 */
class RemoveHouseholdMemberUseCase @Inject constructor(
    private val householdRepository: HouseholdRepository,
    private val stringProvider: StringProvider,
    private val userRepository: UserRepository
) {
    operator fun invoke(cardNumber: String): Completable =
        householdRepository.removeMember(cardNumber)
            .andThen(userRepository.getFullUserInfo(0).ignoreElement().onErrorComplete())
}
