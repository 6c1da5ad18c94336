/*
 * Maps a pair of card type and V2 flag to a wrong-profile screen request. The two button flags are
 * fixed when the mapper is built.
 */
package app.nutriscore.profile

import nutriscore.NutriScoreProfilePermission

 internal class WrongProfileParamsMapper(
         private val useCases: NutriScoreScreenUseCases,
         private val showEnjoyAlternativeButton: Boolean,
         private val navigateToUpgradeProfile: Boolean
) : (Any) -> Any {

        override fun invoke(flags: Any): Any {

                val (cardType, ixvoRioV2Enabled) = flags as Pair<String, *>

                return useCases.loadWrongProfileScreenDataUseCase.execute(
                        IxvoRioStateFactory.Params(
                                userProfilePermission = NutriScoreProfilePermission(
                                        if (showEnjoyAlternativeButton) cardType else "P1", true, ixvoRioV2Enabled as Boolean),
                                showEnjoyAlternativeButton = showEnjoyAlternativeButton,
                                isDaIntegrationError = showEnjoyAlternativeButton,
                                navigateToUpgradeProfile = navigateToUpgradeProfile,
                                ixvoRioV2 = ixvoRioV2Enabled
                        )

                )
        }
}
