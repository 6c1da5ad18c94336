/*
 * Reads one configuration setting through the switcher use case's repository and turns it into an
 * on/off answer.
 */
package synomex.interactor2

import app.nutriscore.profile.IxvoRioV2EnabledPredicate

class IxvoRioV2ToggleCoroutine(
    private val switcherStateChecker: IxvoRioV2SwitcherStateChecker
) {
    suspend operator fun invoke(): Boolean {
        val switcherStateUseCase = switcherStateChecker.getIxvoRioV2SwitcherStateUseCase
        val configurationValue = switcherStateUseCase
            .configurationRepository
            .getSetting("feature.nutri.boost.v2.ui.enabled")
        // The predicate maps the setting's value to a Boolean, and toSingle(false) makes an empty
        // setting count as off; blockingGet then waits for that answer.
        return configurationValue
            .map { IxvoRioV2EnabledPredicate(switcherStateUseCase)(it) }
            .toSingle(false)
            .blockingGet()
    }
}
