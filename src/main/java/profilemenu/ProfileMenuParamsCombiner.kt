/*
 * Lets RxJava combine four Boolean sources into ProfileMenuParams and adds a wifi flag fixed at
 * construction. Inputs are taken by position, so the sources must come in this order.
 */
package profilemenu

import io.reactivex.functions.Function4

internal class ProfileMenuParamsCombiner(
    private val wifiFeatureEnabled: Boolean
) : Function4<Boolean, Boolean, Boolean, Boolean, ProfileMenuParams> {

    override fun apply(
        isLoggedIn: Boolean,
        isEmployee: Boolean,
        isSelviVikBenefitAvailable: Boolean,
        drariVioEnabled: Boolean
    ) = ProfileMenuParams(
        isLoggedIn,
        isEmployee,
        isSelviVikBenefitAvailable,
        wifiFeatureEnabled,
        drariVioEnabled
    )
}
