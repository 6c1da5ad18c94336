package featuretoggles

import singletons.SingletonBase

/**
 * Feature toggle type of the track and trace map of an order in delivery. FeatureToggleFlowByType has no branch of its own for it, so it
 * reports the same state as the other unlisted types.
 */
object TrackTraceFeatureToggle : SingletonBase()
