package app.featuretoggles

import singletons.SingletonBase

/**
 * Toggle keys looked up by name. FeatureToggleFlowByType has no branch of its own for these, so
 * each reports the default toggle state.
 */
object FeatureToggle {
    /** Whether the account menu may offer the nutrition planner. */
    object ALLOW_NUTRITION_PLANNER : SingletonBase()
}
