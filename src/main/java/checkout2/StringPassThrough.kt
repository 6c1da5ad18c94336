/*
 * Returns each string exactly as given, for use as a function value.
 */
package checkout2

internal object StringPassThrough : Function1<String, String> {
            override fun invoke(s: String): String {
                return s
            }
        }
