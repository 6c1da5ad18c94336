package app.featuretoggles.toggles

import singletons.SingletonBase

/**
 * Whether the Plus card membership is offered in the More menu. FeatureToggleFlowByType has no branch of its own for it, so it reports the
 * ibiza (loyalty programme) toggle.
 */
object PlusCardToggle : SingletonBase()
