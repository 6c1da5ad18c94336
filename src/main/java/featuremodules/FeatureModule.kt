package featuremodules

/**
 * Feature module handed to DaggerAppComponent. Each slot gets its own instance, told apart by
 * [variant].
 */
class FeatureModule(val variant: Int)
