/*
 * Adapts a seven-argument Kotlin lambda to RxJava's Function7, so that a trailing lambda can be
 * passed to Single.zip. Each argument is forwarded to the lambda unchanged and in the same
 * position.
 */
package gambit2

import be.dralera.feature.gambit.data.model.GambitParameters
import io.reactivex.functions.Function7

class GambitParametersFunction(
    val function: (Boolean, Boolean, String, Boolean, String, String, List<String>) -> GambitParameters
) : Function7<Boolean, Boolean, String, Boolean, String, String, List<String>, GambitParameters> {
    override fun apply(
        isGambitEnabled: Boolean,
        isGambitDebug: Boolean,
        account: String,
        isConsentGiven: Boolean,
        deviceId: String,
        customerType: String,
        slots: List<String>
    ) = function.invoke(isGambitEnabled, isGambitDebug, account, isConsentGiven, deviceId, customerType, slots)

}
