/*
 * Identity function on strings that returns its argument unchanged.
 */
package checkout2

internal object StringIdentityMapper : Function1<String, String> {
            override fun invoke(s: String): String {
                return s
            }
        }
