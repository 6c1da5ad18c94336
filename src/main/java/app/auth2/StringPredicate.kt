package app.auth2

/**
 * The argument must be a non-null String; anything else makes the cast throw. The text reads as
 * true only when it is "true", in any case.
 */
internal object StringPredicate : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val it = p1 as String
        return it.toBoolean()
    }
}
