package app.featuretoggles.toggles

import singletons.SingletonBase

/**
 * Whether the reworked More menu (offers overview tab) is on. FeatureToggleFlowByType has no branch of its own for it, so it reports the
 * ibiza (loyalty programme) toggle.
 */
object MoreMenuToggle : SingletonBase()
