/*
 * Builds the Nutri-Score profile screen by zipping four sources: the loaded profile, a
 * permission-based profile card, the disclaimer and a next-month flag from the defaults use case.
 * Once all four succeed, the profile is mapped by the V2 mapper or the older mapper, chosen by the
 * ixvoRioV2 flag. The first swap entry is then mapped and the sections are collected. A balance
 * value from the boost calculator, fed by the profile's cap and tier, is added beside the section
 * list. The same ixvoRioV2 flag also drives the card and the disclaimer, so all parts follow one
 * version.
 */
package app.nutriscore.profile

import io.reactivex.Single
import app.address.error.ApiException
import app.address.error.AppException.CustomerIsNotIbizaMemberException
import app.address.error.AppException.DaIntegrationException
import app.address.error.AppException.FeatureIbizaDisabled
import app.address.error.ServerGenericException
import app.binding.combine.firstOrNull
import app.checkout2.UseCase
import app.usecase.execute
import app.nutriscore.NutriScoreProfileMapper
import app.nutriscore.NutriScoreProfileV2Mapper
import app.nutriscore.NutriScoreSwapMapper
import app.presenters.NutriScoreRepository
import nutriscore.NutriScoreProfilePermission
import nutriscore.NutriScoreScreenData
import be.dralera.data.nutriscore.model.response.NutriScoreProfileResponse

class NutriScoreProfileCombiner(
    private val repository: NutriScoreRepository,
    private val profileLoadMapper: NutriScoreProfileMapper,
    private val profileCapMapper: NutriScoreProfileV2Mapper,
    private val permissionStateUseCase: PermissionStateUseCase,
    private val swapMapper: NutriScoreSwapMapper,
    private val disclaimerUseCase: NutriScoreDisclaimerUseCase,
    private val defaults: IxvoRioNextMonthSwitcherStateUseCase,
    private val boostCalculator: NutriScoreBalanceMapper
) : UseCase<Single<NutriScoreScreenData>, NutriScoreProfilePermission> {

    override fun execute(profilePermission: NutriScoreProfilePermission): Single<NutriScoreScreenData> {
        // zip emits only after every source has produced a value; the first error from any source
        // fails the whole result.
        return Single.zip(
            (repository.loadProfile() as Single<NutriScoreProfileResponse>).onErrorResumeNext {
                Single.error(
                    when {
                        it is ApiException && it.reasonCode == "featureDisabled" -> FeatureIbizaDisabled()
                        it is ApiException && it.reasonCode == "dnaIntegrationException" -> DaIntegrationException()
                        // An AccessDeniedError among the server errors means the customer is not an Ibiza member
                        it is ServerGenericException -> {
                            it.errors.find { serviceError -> serviceError.type == "AccessDeniedError" }?.let { CustomerIsNotIbizaMemberException() } ?: it
                        }
                        else -> it
                    }
                )
            },
            permissionStateUseCase.execute(PermissionStateUseCase.Params(profilePermission, nutriV2Enabled = profilePermission.ixvoRioV2)),
            disclaimerUseCase.execute(NutriScoreDisclaimerUseCase.Params(nutriV2Enabled = profilePermission.ixvoRioV2))
            , defaults.execute()
            , { profile, profileCard, disclaimer, isNextMonth ->
                with(profile) {
                    // Sections stay in the order profile, card, swap, disclaimer.
                    // nutriscoreSwap?.firstOrNull() gives null for a null or empty list, and the
                    // swap mapper still gets Params with that null. filterNotNull then drops any
                    // entry a mapper returned as null and keeps the order of the rest.
                    NutriScoreScreenData(
                        listOf(
                            if (profilePermission.ixvoRioV2) profileCapMapper.map(NutriScoreProfileV2Mapper.Params(this, isNextMonth)) else profileLoadMapper.map(NutriScoreProfileMapper.Params(this, isNextMonth)),
                            profileCard,
                            swapMapper.map(nutriscoreSwap?.firstOrNull().let { NutriScoreSwapMapper.Params(it, profilePermission) }),
                            disclaimer
                        ).filterNotNull(),
                        boostCalculator.execute(NutriScoreBalanceMapper.Params(ixvoRioCap, ixvoRioTier, profilePermission.profileType, profilePermission.ixvoRioV2))
                    )
                }
            }
        )
    }
}
