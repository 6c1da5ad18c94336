package app.nutriscore.profile

/**
 * isRefresh is fixed when the mapper is built and is sent with every emission. The pair holds
 * the logged-in flag and the IxvoRio V2 flag.
 */
internal class ProfileStateParamsMapper( private val useCases: NutriScoreScreenUseCases, private val isRefresh: Boolean
) : (Any) -> Any {

        override fun invoke(flags: Any): Any {

                // Expects a Pair of two Booleans. The casts are unchecked, so a wrong element type
                // throws ClassCastException only when that element is used.
                val (nbv1Enabled, nbv2) = flags as Pair<Boolean, *>

                return useCases.handleLoginStatusUseCase.execute(
                        NutriScoreProfileStateUseCase.Params(
                            loggedIn = nbv1Enabled,
                            isRefresh = isRefresh,
                            isIxvoRioV2Enable = nbv2 as Boolean
                    )
                )
        }
}
