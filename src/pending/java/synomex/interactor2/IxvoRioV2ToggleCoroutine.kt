package synomex.interactor2

import app.cart3.SwitchedConsumerFunction
import app.nutriscore.profile.IxvoRioV2EnabledPredicate
import rx.maybe.MaybeDefaultValue

class IxvoRioV2ToggleCoroutine(
    private val switcherStateChecker: IxvoRioV2SwitcherStateChecker
) {
    suspend operator fun invoke(): Boolean {
        val switcherStateUseCase = switcherStateChecker.getIxvoRioV2SwitcherStateUseCase
        val configurationValue = switcherStateUseCase
            .configurationRepository
            .getConfigurationValue("feature.nutri.boost.v2.ui.enabled")
        // If the configuration lookup yields no value, the result falls back to false. Callers get
        // a Boolean rather than an empty result.
        return MaybeDefaultValue(
            configurationValue,
            SwitchedConsumerFunction(6, IxvoRioV2EnabledPredicate(switcherStateUseCase))
        )
            .orDefault(false)
            .blockingGet()
    }
}
