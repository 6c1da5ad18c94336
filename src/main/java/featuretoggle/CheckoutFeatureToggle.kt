package featuretoggle

import singletons.SingletonBase

/**
 * Feature toggle key read by the checkout summary for the digital wallet discount line.
 * FeatureToggleFlowByType has no branch of its own for it, so it reports the default toggle state.
 */
object CheckoutFeatureToggle : SingletonBase()
