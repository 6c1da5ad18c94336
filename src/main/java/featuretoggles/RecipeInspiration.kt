package featuretoggles

import singletons.SingletonBase

/**
 * Feature toggle type of the recipe inspiration section of the order details. FeatureToggleFlowByType has no branch of its own for it, so it
 * reports the same state as the other unlisted types.
 */
object RecipeInspiration : SingletonBase()
