package app.charity.module

import featuremodules.FeatureModule

/**
 * An empty (default) implementation of a [FeatureModule]
 */
class EmptyFeatureModule : FeatureModule()
