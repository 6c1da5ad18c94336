/*
 * Bundles an InviteMembersUseCase and a SupportPhoneNumberUseCase into one injectable holder whose
 * properties are public.
 */
package household.invite

import app.checkout2.SupportPhoneNumberUseCase
import app.loyalty.household.InviteMembersUseCase
import javax.inject.Inject

class InviteHouseholdDependencies @Inject constructor(
    val inviteToHouseholdUseCase: InviteMembersUseCase,
    val getSupportPhoneNumberUseCase: SupportPhoneNumberUseCase
)
