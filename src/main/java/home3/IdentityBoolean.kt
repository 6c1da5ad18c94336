package home3

/** Static object for an “identity” function. */
class IdentityBoolean : Function1<Boolean,Boolean>  {
    companion object {
        /**
         * One shared instance suffices because the function holds no state.
         */
        val instance = IdentityBoolean()
    }
    override fun invoke(value: Boolean) = value
}
