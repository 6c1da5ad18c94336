package app.featuretoggles.model

import singletons.SingletonBase

/**
 * The fast delivery feature toggle. FeatureToggleFlowByType has no branch of its own for it, so it
 * reports the ibiza (loyalty programme) toggle.
 */
object FastDelivery : SingletonBase()
