/*
 * A (String) -> String function that returns its input unchanged.
 */
package app.checkout3

class IdentityStringMapper : (String) -> String {

    override operator fun invoke(s: String): String {
        return s
    }

    companion object {

        val IDENTITY = IdentityStringMapper()
    }
}
