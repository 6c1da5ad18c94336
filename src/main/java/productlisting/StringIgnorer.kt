/*
 * Accepts a string and does nothing with it; one shared instance.
 */
package productlisting

object StringIgnorer : Function1<String, Unit> {
    override fun invoke(s: String) {

    }


}
