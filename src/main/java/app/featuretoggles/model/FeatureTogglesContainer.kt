package app.featuretoggles.model

import singletons.SingletonBase

/**
 * Feature toggles looked up by name. FeatureToggleFlowByType has no branch of its own for these,
 * so each reports the ibiza (loyalty programme) toggle.
 */
object FeatureTogglesContainer {
    /** The personal offers toggle. */
    object PERSONAL_OFFERS : SingletonBase()
}
