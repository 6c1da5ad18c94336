package app.featuretoggles.toggles

import singletons.SingletonBase

/**
 * Whether signing in from the More menu is offered. FeatureToggleFlowByType has no branch of its own for it, so it reports the
 * ibiza (loyalty programme) toggle.
 */
object SignInToggle : SingletonBase()
