/*
 * Holds the onboarding state for the intro step and forwards analytics events to the injected
 * tracker. The state is lateinit with an internal setter, so code inside the module must assign it
 * before getState or stateValue is read, or Kotlin throws UninitializedPropertyAccessException.
 */
package onboarding.ui

import interactors.IntroInteractor
import javax.inject.Inject
import app.module.LogSink
import app.ui.base.BaseViewModel
import provisions.BadgeProvision
import provisions.ButtonSkipTextProvision
import provisions.ButtonSkipVisibilityRule
import provisions.IntroButtonNextTextProvision
import provisions.IntroContentLayoutProvision
import provisions.StepIndicatorProvision
import onboarding2.LoyaltyOnboardingView
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import be.dralera.data.loyalty.onboarding.model.OnboardingState

class OnboardingIntroPresenter @Inject internal constructor(
    logger: LogSink,
    internal val navigation: LoyaltyOnboardingView,
    internal val interactor: IntroInteractor,
    private val contentLayoutProvision: IntroContentLayoutProvision,
    private val stepIndicatorProvision: StepIndicatorProvision,
    private val badgeProvision: BadgeProvision,
    private val buttonNextTextProvision: IntroButtonNextTextProvision,
    private val buttonSkipTextProvision: ButtonSkipTextProvision,
    private val buttonSkipVisibilityRule: ButtonSkipVisibilityRule,
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(logger) {

    /**
     * JvmName moves the property getter to stateValue, so its JVM signature does not clash with
     * the explicit getState() below.
     */
    @get:JvmName("stateValue")
    lateinit var state: OnboardingState
        internal set

    /**
     * The step binding reads the state through this getter form.
     */
    fun getState(): OnboardingState = state

    fun track(event: TrackingKeyProvider) {
        analyticsTracker.track(event)
    }
}
