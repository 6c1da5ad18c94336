package app.features

import singletons.SingletonBase

/**
 * Feature toggle key for saving a card during payment. FeatureToggleFlowByType has no branch of
 * its own for it, so it reports the default toggle state.
 */
object PaymentFeatureToggle : SingletonBase()
