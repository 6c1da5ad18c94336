package app.featuretoggles.toggles

import singletons.SingletonBase

/**
 * The cart redesign toggle. FeatureToggleFlowByType has no branch of its own for it, so it is
 * answered with the Ibiza state, like every toggle without one.
 */
object CartFeatureToggle : SingletonBase()
