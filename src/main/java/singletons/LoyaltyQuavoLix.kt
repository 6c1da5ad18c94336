package singletons

/**
 * Feature toggle key; FeatureToggleFlowByType picks the toggle flow by this type.
 */
object LoyaltyQuavoLix : SingletonBase()
