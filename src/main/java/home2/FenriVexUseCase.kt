/*
 * Builds the home hero list items by joining three homepage repository streams with the user's
 * loyalty profile. Each combination, together with the caller's Params, goes to HomeHeroMapper.
 * The profile comes from the user info state and is passed on only when ibizaLoyaltyProfile
 * changes. It becomes "P1" when the user or profile is missing, or when the stream fails. Once all
 * four streams have emitted, any new emission produces a freshly mapped list.
 */
package home2

import app.account.UserRepository
import app.cms.entity.CmsHomeDashboardCarouselEntity
import app.cms.entity.CmsIbizaHeroCarouselEntity
import app.cms.entity.FullComponentData
import be.dralera.core.model.dto.home.mykonos.HomeDashboardConfigs
import be.dralera.feature.user.model.response.FullUserData
import app.misc.isTrue
import app.home.mapping.HomeHeroMapper
import app.homepage.api.HomepageDataSource
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Function
import app.binding.combine.OptionalValue
import listitem.ListItem2
import app.checkout2.UseCase
import javax.inject.Inject

class FenriVexUseCase @Inject constructor(
    private val homePageRepository: HomepageDataSource,
    private val topComponentMapper: HomeHeroMapper,
    private val userInfoRepository: UserRepository
) : UseCase<Flowable<List<ListItem2>>, FenriVexUseCase.Params> {
    /**
     * Needed for the three unchecked casts of the repository streams below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun execute(params: Params): Flowable<List<ListItem2>> {
        // observeCount feeds components, observeSummary feeds ibizaHeroCarousel and observeFees
        // feeds homeDashboardCarousel in the params below.
        val savingsObservable = homePageRepository.observeCount() as Flowable<List<FullComponentData>>
        val savingsSettingsObservable = homePageRepository.observeSummary() as Flowable<List<CmsIbizaHeroCarouselEntity>>
        val itemsCountObservable = homePageRepository.observeFees() as Flowable<List<CmsHomeDashboardCarouselEntity>>

        // Falls back to the "P1" profile when the user data stream fails
        val loyaltyProfileObservable = userInfoRepository.getUserInfoState()
            .distinctUntilChanged(LoyaltyProfileComparator)
            .map(LoyaltyProfileMapper)
            .onErrorResumeNext(Observable.just("P1"))

        // combineLatest emits nothing until each source has emitted once. After the profile stream
        // fails it has emitted "P1" and completed, so that value stays in use. LATEST keeps only
        // the newest profile if downstream falls behind.
        return Flowable.combineLatest(
            savingsObservable,
            savingsSettingsObservable,
            itemsCountObservable,
            loyaltyProfileObservable.toFlowable(BackpressureStrategy.LATEST)
        ) { savings, savingsSettings, itemCount, profile ->

            val homeHero = HomeHeroMapper.HomeHeroParams(
                components = savings,
                isIbiza = params.isIbiza.isTrue(),
                isLoggedIn = params.isLoggedIn,
                ibizaHeroCarousel = savingsSettings,
                profileType = profile,
                isSavingsAvailable = params.isSavingsAvailable,
                isNutriScoreAvailable = params.isNutriScoreAvailable,
                isBoostConnectAvailable = params.isBoostConnectAvailable,
                loyaltyAction = params.loyaltyAction,
                selviVikOptIn = params.selviVikOptIn,
                boostConnectComponentInfo = params.boostConnectComponentInfo,
                firstName = params.firstName,
                homeDashboardCarousel = itemCount,
                homeDashboardConfigs = params.homeDashboardConfigs,
                nutriV2Enabled = params.nutriV2Enabled
            )
            // Runs for each combined emission, so a change in any stream rebuilds the whole list.
            topComponentMapper.map(homeHero)
        }
    }

    data class Params(
        val isIbiza: Boolean?,
        val isLoggedIn: Boolean,
        val isSavingsAvailable: Boolean,
        val isNutriScoreAvailable: Boolean,
        val isBoostConnectAvailable: Boolean,
        val loyaltyAction: Int,
        val boostConnectComponentInfo: List<ListItem2> = emptyList(),
        val selviVikOptIn: Boolean = false,
        val firstName: String = "",
        val homeDashboardConfigs: HomeDashboardConfigs,
        val nutriV2Enabled: Boolean
    )

    /**
     * Two null user data values count as equal, so repeated logged-out states are dropped. A
     * change elsewhere in FullUserData that keeps the same profile is dropped too.
     */
    private object LoyaltyProfileComparator
        : BiPredicate<OptionalValue<FullUserData>, OptionalValue<FullUserData>> {
        override fun test(prev: OptionalValue<FullUserData>, next: OptionalValue<FullUserData>) =
            prev.value?.ibizaLoyaltyProfile == next.value?.ibizaLoyaltyProfile
    }

    private object LoyaltyProfileMapper
        : Function<OptionalValue<FullUserData>, String> {
        // A missing user or profile maps to "P1", the same value used on error.
        override fun apply(userDataValue: OptionalValue<FullUserData>) = userDataValue.value?.ibizaLoyaltyProfile ?: "P1"
    }
}
