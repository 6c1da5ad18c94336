package featuremodules

/**
 * Feature module handed to DaggerAppComponent. Each slot gets its own instance, told apart by
 * [variant]. Open so that a feature without bindings of its own can use an empty module, which
 * takes variant 0.
 */
open class FeatureModule(val variant: Int = 0)
