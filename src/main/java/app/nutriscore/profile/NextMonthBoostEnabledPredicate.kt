/*
 * Returns true only if the setting text equals true, ignoring case, and the next-month v2 resource
 * flag is set.
 */
package app.nutriscore.profile

import be.dralera.domain.nutriscore.R

internal class NextMonthBoostEnabledPredicate(
    private val owner: IxvoRioNextMonthSwitcherStateUseCase
) : Function1<String, Boolean> {

    override fun invoke(isInternal: String): Boolean {
        return isInternal.toBoolean() && owner.featureSwitcherRepository.getBoolean(R.bool.is_feature_nutri_boost_next_month_v2_enabled)
    }
}
