package app.loyalty

import app.featuretoggles.FeatureToggleFlowByType
import io.reactivex.Single
import io.reactivex.SingleObserver
import singletons.SingletonBase

/**
 * The loyalty programme toggle as a stream (subscribing reads it once), plus a lookup of any other
 * toggle by type.
 */
class LoyaltyToggles(private val toggles: FeatureToggleFlowByType) : Single<Boolean>() {

    override fun subscribeActual(observer: SingleObserver<in Boolean>) {
        toggles.toSingle().subscribe(observer)
    }

    fun isEnabled(toggle: SingletonBase): Single<Boolean> = toggles.execute(toggle)
}
