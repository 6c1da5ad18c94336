package app.nutriscore.profile

import io.reactivex.Single
import app.checkout2.UseCase
import nutriscore.NutriScoreProfile
import nutriscore.NutriScoreProfilePermission

class PermissionStateUseCase : UseCase<Single<NutriScoreProfile>, PermissionStateUseCase.Params> {

    /**
     * isDaIntegrationError defaults to false, so callers that omit it get the upgrade button
     * whenever access is not allowed.
     */
    data class Params(val profilePermission: NutriScoreProfilePermission, val isDaIntegrationError: Boolean = false, val nutriV2Enabled: Boolean)

    override fun execute(params: Params) = stateFor(params)

    companion object {
        /**
         * isNutriScoreAllowed selects the texts: allowed gives last-updated and health
         * description, otherwise an empty top subtitle and the generic description. The upgrade
         * button shows only when not allowed and no DA integration error; profileMode is always
         * "logged_in".
         */
        fun stateFor(params: Params): Single<NutriScoreProfile> = with(params.profilePermission) {
            Single.just(
                NutriScoreProfile(
                    lastUpdate = if (isNutriScoreAllowed) be.dralera.domain.nutriscore.R.string.health_nutri_profile_last_updated else be.dralera.domain.nutriscore.R.string.empty_string,
                    title = be.dralera.domain.nutriscore.R.string.nutri_score_profile_my_nutri_profile,
                    description = if (isNutriScoreAllowed) be.dralera.domain.nutriscore.R.string.health_nutri_profile_description else be.dralera.domain.nutriscore.R.string.nutri_score_profile_my_nutri_profile_description,
                    button =
                    if (!isNutriScoreAllowed && !params.isDaIntegrationError) be.dralera.domain.nutriscore.R.string.health_nutri_profile_wrong_profile_upgrade_profile_button else be.dralera.domain.nutriscore.R.string.health_nutri_profile_find_out_button,
                    profileType = profileType,
                    profileMode = "logged_in",
                    nutriV2Enabled = params.nutriV2Enabled
                )
            )
        }
    }
}
