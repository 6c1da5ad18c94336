package productlisting

/**
 * Returns the flag unchanged, so it can be passed wherever a Boolean mapper is expected.
 */
object BooleanIdentity : Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean): Boolean {
        return it
    }


}
