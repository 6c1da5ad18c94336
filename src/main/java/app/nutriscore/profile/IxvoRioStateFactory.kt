/*
 * Builds screen data for a logged-in user whose header is a wrong-profile status. It loads the
 * disclaimer and the profile card for the user's permission, and zip joins them in
 * ParamsStateMapper. The result is a list of header, profile card, enjoy-alternative button and
 * disclaimer, plus a balance item. The V2 flag picks the header type and goes to each child use
 * case.
 */
package app.nutriscore.profile

import app.checkout2.UseCase
import be.dralera.domain.nutriscore.R
import cart.factory.ListUtils
import nutriscore.NutriEnjoyAlternative
import nutriscore.NutriScoreDisclaimer
import nutriscore.NutriScoreProfile
import nutriscore.NutriScoreProfilePermission
import nutriscore.NutriScoreScreenData
import nutriscore.NutriScoreStatusHeader
import nutriscore.NutriScoreUserScreenData
import nutriscore.NutriScoreWrongProfileStatus
import nutriscore.NutriScoreWrongProfileStatusV2
import listitem.ListItem2 as ListItem
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * The injected use cases, as used below: create gives the button text, stateProvider the balance,
 * profileLoader the disclaimer and mapper the profile card.
 */
class IxvoRioStateFactory(
        private val create: ProfilePermissionTextMapper,
        private val stateProvider: NutriScoreBalanceMapper,
        private val profileLoader: NutriScoreDisclaimerUseCase,
        private val mapper: PermissionStateUseCase,
) : UseCase<Single<NutriScoreUserScreenData>, IxvoRioStateFactory.Params> {

        /**
         * isDaIntegrationError sets both the isDnaIntegrationError flags and the button's
         * navigation target. ixvoRioV2 is handed to the disclaimer, permission and balance use
         * cases and picks the header type.
         */
        data class Params(
                val showEnjoyAlternativeButton: Boolean,
                val userProfilePermission: NutriScoreProfilePermission,
                val isDaIntegrationError: Boolean,
                val navigateToUpgradeProfile: Boolean,
                val ixvoRioV2: Boolean
        )

        override fun execute(params: Params): Single<NutriScoreUserScreenData> {
                /**
                 * The disclaimer depends only on the V2 flag.
                 */
                val disclaimerParams = NutriScoreDisclaimerUseCase.Params(nutriV2Enabled = params.ixvoRioV2)
                val disclamer= profileLoader.execute(disclaimerParams)

                /**
                 * The profile card depends on the permission, the integration-error flag and the
                 * V2 flag, in that constructor order.
                 */
                val permissionParams = PermissionStateUseCase.Params(params.userProfilePermission, params.isDaIntegrationError, params.ixvoRioV2)



                /**
                 * ParamsStateMapper.apply casts first to NutriScoreDisclaimer and second to
                 * NutriScoreProfile, so these two sources must stay in this order.
                 */
                return Single.zip(
                        disclamer,
                        mapper.execute(permissionParams),
                        ParamsStateMapper(params, this)
                )
        }


        /**
         * A new mapper is built on each execute call, so it can read that call's params and reach
         * the factory's use cases. zip calls apply once, after both sources have emitted.
         */
        class ParamsStateMapper(
                val params: Params,
                val ixvoRioStateFactory: IxvoRioStateFactory
        ) : BiFunction<Any, Any, NutriScoreUserScreenData> {

                override fun apply(first: Any, second: Any): NutriScoreUserScreenData {

                        val profileData = second as NutriScoreProfile
                        val disclaimer = first as NutriScoreDisclaimer

                        val items = mutableListOf<ListItem>()
                        // The header is chosen the same way as in NutriScoreProfileFactory.
                        // isDnaIntegrationError carries the integration-error flag.
                        if (params.ixvoRioV2) {
                                // Both header variants use the same banner title and message keys
                                // with showIcon = true, and pass the integration-error and
                                // upgrade-navigation flags unchanged.
                                items.add(
                                        NutriScoreWrongProfileStatusV2(
                                                NutriScoreStatusHeader(
                                                        title = R.string.health_better_value_banner_title,
                                                        message = R.string.health_better_value_banner_message,
                                                        showIcon = true

                                                ),
                                                isDnaIntegrationError = params.isDaIntegrationError,
                                                navigateToUpgradeProfile = params.navigateToUpgradeProfile
                                        )
                                )
                        } else {
                                items.add(
                                        NutriScoreWrongProfileStatus(
                                                NutriScoreStatusHeader(
                                                        title = R.string.health_better_value_banner_title,
                                                        message = R.string.health_better_value_banner_message,
                                                        showIcon = true
                                                ),
                                                isDnaIntegrationError = params.isDaIntegrationError,
                                                navigateToUpgradeProfile = params.navigateToUpgradeProfile
                                        )
                                )
                        }

                        // The profile card loaded by PermissionStateUseCase comes second, right
                        // after the header.
                        items += profileData

                        // The button text comes from the permission. isShowLearnMore follows
                        // showEnjoyAlternativeButton. With isDaIntegrationError true the button
                        // type is "navigateToWelcomeInfo", otherwise "navigateToWelcome". For
                        // example, an integration error gives a welcome-info button with the error
                        // flag set.
                        items += NutriEnjoyAlternative(
                                isShowLearnMore = params.showEnjoyAlternativeButton,
                                buttonText = ixvoRioStateFactory.create.execute(params.userProfilePermission),
                                profileType = params.userProfilePermission.profileType,
                                isDnaIntegrationError = params.isDaIntegrationError,
                                nutriAlternativeButtonType =  if (params.isDaIntegrationError) "navigateToWelcomeInfo" else "navigateToWelcome",
                                nutriV2Enabled = params.ixvoRioV2
                        )

                        // The disclaimer is always added last, so the items run header, profile
                        // card, button, disclaimer.
                        items += disclaimer

                        val list = ListUtils.q(*items.toTypedArray())

                        // The balance is requested with no response, tier or profile type, only
                        // the V2 flag. It therefore does not depend on the loaded profile or
                        // disclaimer.
                        val balance = ixvoRioStateFactory.stateProvider.execute(NutriScoreBalanceMapper.Params(response = null, nutriScoreTier = null, profileType = null, nutriV2Enabled = params.ixvoRioV2))

                        // This state always counts as logged in, whatever params.ixvoRioV2 is.
                        return NutriScoreUserScreenData(
                                isLoggedIn = true,
                                screenData = NutriScoreScreenData(list, balance)
                        )
                }
        }
}
