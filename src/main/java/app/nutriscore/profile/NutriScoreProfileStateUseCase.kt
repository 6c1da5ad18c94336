/*
 * Chooses how to build the screen from the login state. A logged-out user gets the permission
 * factory's output for profile "NONE", wrapped as not logged in. A logged-in user first has their
 * user info loaded, then the NUTRISCORE_PROFILE benefit is checked. These steps decide between the
 * combined profile, wrapped as logged in, and an IxvoRio fallback state.
 */
package app.nutriscore.profile

import io.reactivex.Single
import app.account.UserRepository
import app.checkout2.UseCase
import benefits.BenefitAvailabilityUseCase
import benefits.BenefitParams
import nutriscore.NutriScoreProfilePermission
import nutriscore.NutriScoreUserScreenData

class NutriScoreProfileStateUseCase(private val api: UserRepository, private val profileRepository: NutriScoreProfileCombiner, private val permissionRepository: NutriScoreProfileFactory, private val ixvoRioSource: IxvoRioStateFactory, private val featureFlags: BenefitAvailabilityUseCase) : UseCase<Single<NutriScoreUserScreenData>, NutriScoreProfileStateUseCase.Params> {

    /**
     * isRefresh is read only on the logged-in path; isIxvoRioV2Enable is forwarded to every
     * branch.
     */
    data class Params(val loggedIn: Boolean, val isRefresh: Boolean, val isIxvoRioV2Enable: Boolean)

    override fun execute(params: Params): Single<NutriScoreUserScreenData> {
        return if (params.loggedIn) {
            // A refresh asks the network (strategy 0); otherwise stored user data is used when
            // present (strategy 1).
            api.getFullUserInfo(if (params.isRefresh) 0 else 1).flatMap { userData ->
                featureFlags.execute(BenefitParams("NUTRISCORE_PROFILE", true)).flatMap { allowed ->
                    val ibizaLoyaltyProfile = userData.ibizaLoyaltyProfile
                    // The combined profile needs both a granted benefit and a non-null, non-empty
                    // loyalty profile. Otherwise the IxvoRio state is built with profile "P1",
                    // not allowed.
                    if (allowed && !ibizaLoyaltyProfile.isNullOrEmpty())
                        // The permission flag is true only on this path, and the V2 flag is passed
                        // on so that the combiner picks the matching mapper and texts.
                        profileRepository.execute(NutriScoreProfilePermission(ibizaLoyaltyProfile, true, ixvoRioV2 = params.isIxvoRioV2Enable))
                            .map(ProfileStateLoggedInMapper)
                    else ixvoRioSource.execute(
                        IxvoRioStateFactory.Params(
                            showEnjoyAlternativeButton = true, userProfilePermission = NutriScoreProfilePermission(
                                "P1", false,
                                ixvoRioV2 = params.isIxvoRioV2Enable
                            ),
                            isDaIntegrationError = false,
                            navigateToUpgradeProfile = true,
                            ixvoRioV2 = params.isIxvoRioV2Enable
                        )
                    )
                }
            }
        } else permissionRepository.execute(NutriScoreProfilePermission("NONE", false, ixvoRioV2 = params.isIxvoRioV2Enable)).map(ProfileStateNotLoggedInMapper)
    }

}
