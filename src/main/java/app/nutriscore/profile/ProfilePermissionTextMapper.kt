/*
 * Picks the call-to-action text for the Nutri-Score alternatives section from a profile
 * permission.
 */
package app.nutriscore.profile

import app.checkout2.UseCase
import app.platform.StringProvider
import be.dralera.domain.nutriscore.R
import nutriscore.NutriScoreProfilePermission

class ProfilePermissionTextMapper(
    private val stringRepository: StringProvider,
) : UseCase<String, NutriScoreProfilePermission> {

    override fun execute(nutriScoreProfilePermission: NutriScoreProfilePermission): String {
        // The first match wins, so an allowed profile gets the learn-more text whatever its type.
        // A disallowed profile gets it only with type NONE and otherwise gets the upgrade text.
        val key = when {
            nutriScoreProfilePermission.isNutriScoreAllowed ->
                R.string.nutri_score_profile_enjoy_alternative_learn_more
            nutriScoreProfilePermission.profileType == "NONE" ->
                R.string.nutri_score_profile_enjoy_alternative_learn_more
            else -> R.string.nutri_score_profile_wrong_profile_enjoy_alternative_upgrade_my_profile
        }
        return stringRepository.getString(key)
    }
}
