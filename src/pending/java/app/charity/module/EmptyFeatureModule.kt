package app.charity.module

import feature.FeatureModule

/**
 * An empty (default) implementation of a [FeatureModule]
 */
class EmptyFeatureModule : FeatureModule
