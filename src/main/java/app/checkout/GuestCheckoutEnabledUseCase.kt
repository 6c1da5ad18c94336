/*
 * Decides whether guest checkout is on by combining the remote mobile guest-checkout setting with
 * a local boolean resource.
 */
package app.checkout

import be.dralera.my.R
import app.callables2.ConfigurationRepository
import resources.BooleanReader
import io.reactivex.Single
import app.checkout2.UseCase

import javax.inject.Inject

class GuestCheckoutEnabledUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val featureSwitcherRepository: BooleanReader
) : UseCase<Single<Boolean>, Nothing?> {

    // Enabled only when both the remote setting and the local feature switch allow it
    override fun execute(requestCase: Nothing?): Single<Boolean> {
        // A value other than "true", in any letter case, gives false, and so does a setting that
        // emits nothing. The local switch is read only after the remote value is true.
        return configurationRepository.getSetting("feature.guest.checkout.mobile.enabled")
            .map { it.toBoolean() && featureSwitcherRepository.getBoolean(R.bool.is_feature_guest_checkout_mobile_enabled) }
            .toSingle(false)
    }

}
