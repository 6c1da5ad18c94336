/*
 * Returns true only when the setting string parses as true and the v2 resource flag is set.
 */
package app.nutriscore.profile

import be.dralera.domain.nutriscore.R

internal class IxvoRioV2EnabledPredicate(
    private val owner: IxvoRioV2SwitcherStateUseCase
) : Function1<String, Boolean> {

    override fun invoke(isInternal: String): Boolean {
        return isInternal.toBoolean() && owner.featureSwitcherRepository.getBoolean(R.bool.is_feature_nutri_boost_v2_enabled)
    }
}
