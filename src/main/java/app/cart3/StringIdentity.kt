package app.cart3

/**
 * Reads a setting string as a boolean: only "true", in any letter case, gives true.
 */
object StringIdentity : Function1<String, Boolean> {
    override operator fun invoke(view: String): Boolean = view.toBoolean()
}
