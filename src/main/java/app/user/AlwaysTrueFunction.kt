/*
 * A stateless function that answers true for any string, shared through one instance.
 */
package app.user

class AlwaysTrueFunction private constructor() : Function1<String, Boolean> {
    override fun invoke(t: String): Boolean = true

    companion object {
        val INSTANCE = AlwaysTrueFunction()

        fun instance() = INSTANCE
    }
}
