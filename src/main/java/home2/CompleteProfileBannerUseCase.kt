package home2

import app.featuretoggles.FeatureToggleFlowByType
import app.homepage.api.HomepageDataSource
import app.cms.entity.CompleteMyProfileBannerEntity
import io.reactivex.Flowable
import app.home.mapping.CompleteMyProfileMapper
import singletons.CompleteProfile
import app.checkout2.UseCase
import javax.inject.Inject

/**
 * Emits banner components mapped from the personal offer list. It emits a single empty list when
 * the toggle is off or the user is both logged in and a loyalty member.
 */
class CompleteProfileBannerUseCase @Inject constructor(
    private val homePageRepository: HomepageDataSource,
    private val completeMyProfileBannerComponentMapper: CompleteMyProfileMapper,
    private val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType
): UseCase<Flowable<List<Any>>, CompleteProfileBannerUseCase.Params> {
    override fun execute(params: Params): Flowable<List<Any>> {
        return getCurrentFeatureToggleValueUseCase
            .execute(CompleteProfile)
            .flatMapPublisher { isCompleteProfileToggleEnabled ->
                val isLogin = params.isLogin && params.isLoyaltyUser

                // The banner is only offered to users who are not both logged in and loyalty members.
                if (isCompleteProfileToggleEnabled && !isLogin) {
                    // The banner needs both flags true to be hidden, so a logged-in user without
                    // loyalty still sees it. distinctUntilChanged skips re-mapping equal offer
                    // lists.
                    // The local source streams the stored complete-my-profile banner row as
                    // observeDelivery; the mapper takes it as a one-element list.
                    homePageRepository
                        .observeDelivery()
                        .cast(CompleteMyProfileBannerEntity::class.java)
                        .map { listOf(it) }
                        .distinctUntilChanged()
                        .map(completeMyProfileBannerComponentMapper::map)
                } else {
                    // An empty list, not an empty Flowable, so subscribers still receive one
                    // emission.
                    Flowable.just(emptyList())
                }
            }
    }

    data class Params(
        val isLogin: Boolean,
        val isLoyaltyUser: Boolean
    )

}
