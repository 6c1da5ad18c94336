package navigation

/**
 * A navigation target. Its key tells screens apart in the back stack: by default the class name, so two
 * screens of one class share a key unless the screen gives its own. A screen overrides either the function
 * or the property; each reads the other's override.
 */
abstract class CheckoutViewModel {

    open fun screenKey(): String = javaClass.canonicalName ?: javaClass.name

    open val screenKey: String
        get() = screenKey()
}
