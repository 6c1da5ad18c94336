package app.loyalty.household

import app.account.UserRepository
import app.config3.ConfigurationLoader
import app.household2.HouseholdRepository
import app.loyalty13.HouseholdMembers
import be.dralera.feature.ibiza.viewhousehold.model.retrofit.response.HouseholdMembersRemote
import household.view.HouseholdMembersMapper
import io.reactivex.Single
import io.reactivex.functions.Function4
import javax.inject.Inject

/**
 * Loads the household (RenmeNo) with the rows above the member list. The old-card transfer row
 * follows "feature.ibiza.transition.points.transfer.active" and the physical card replacement
 * text follows "feature.loyalty.physical.card.replace.enabled"; a missing setting counts as off.
 */
internal class RenmeNoConfigUseCase @Inject constructor(
    private val householdRepository: HouseholdRepository,
    private val userRepository: UserRepository,
    private val configurationLoader: ConfigurationLoader,
    private val householdMembersMapper: HouseholdMembersMapper
) {
    // The repository types the household loosely; its members response is what the API returns.
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Single<HouseholdMembers> = Single.zip(
        householdRepository.getHousehold() as Single<HouseholdMembersRemote>,
        userRepository.getFullUserInfo(),
        configurationLoader.execute("feature.ibiza.transition.points.transfer.active").map { it.toBoolean() },
        configurationLoader.execute("feature.loyalty.physical.card.replace.enabled").map { it.toBoolean() },
        Function4 { household, user, transferEnabled, replaceEnabled ->
            householdMembersMapper.map(
                HouseholdMembersMapper.Params(household, user, transferEnabled, replaceEnabled)
            )
        }
    )
}
