/*
 * Builds the disclaimer from fixed string and colour resources and emits it at once, with no
 * repository call. Only the text colour depends on the V2 flag.
 */
package app.nutriscore.profile

import io.reactivex.Single
import app.checkout2.UseCase
import nutriscore.NutriScoreDisclaimer

class NutriScoreDisclaimerUseCase : UseCase<Single<NutriScoreDisclaimer>, NutriScoreDisclaimerUseCase.Params> {

    data class Params(val nutriV2Enabled: Boolean)

    override fun execute(params: Params) = disclaimerFor(params)

    companion object {
        /**
         * Kept in the companion so it can be called without an instance; execute only delegates
         * here. nutriV2Enabled true gives the blue highlight colour, false gives green_500.
         */
        fun disclaimerFor(params: Params): Single<NutriScoreDisclaimer> = Single.just(
            NutriScoreDisclaimer(
                disclaimerTextRes = be.dralera.domain.nutriscore.R.string.nutri_score_profile_disclaimer,
                disclaimerClicableTextRes = be.dralera.domain.nutriscore.R.string.nutri_score_profile_footer_link_text,
                disclaimerTextColor = if (params.nutriV2Enabled) {
                    be.dralera.domain.nutriscore.R.color.nutri_v2_blue_highlight_color
                } else {
                    be.dralera.domain.nutriscore.R.color.green_500
                }
            )
        )
    }
}
