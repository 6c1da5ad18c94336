package app.loyalty.household

import app.account.UserRepository
import app.household2.HouseholdRepository
import app.platform.StringProvider
import io.reactivex.Single
import javax.inject.Inject

/**
 * Asks the backend for a household invitation for the signed-in customer.
 */
class InviteMembersUseCase @Inject constructor(
    private val householdRepository: HouseholdRepository,
    private val stringProvider: StringProvider,
    private val userRepository: UserRepository
) {
    operator fun invoke(): Single<*> = householdRepository.inviteMember()
}
