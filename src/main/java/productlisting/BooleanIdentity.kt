package productlisting

/**
 * Returns the flag unchanged, so it can be passed wherever a Boolean mapper is expected.
 * Stateless, so a single shared instance is used and the constructor is private.
 */
object BooleanIdentity : Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean): Boolean {
        return it
    }


}
