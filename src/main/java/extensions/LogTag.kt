package extensions

/**
 * The log tag of any object: its class's simple name.
 */
fun logTag(owner: Any): String = owner.javaClass.simpleName
