package productlisting

/**
 * Stateless, so a single shared instance is used and the constructor is private.
 */
internal class BooleanIdentity private constructor() : Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean): Boolean {
        return it
    }

    companion object {
        val instance = BooleanIdentity()
    }
}
