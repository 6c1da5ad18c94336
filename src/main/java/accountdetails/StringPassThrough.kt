/*
 * Identity mapping that returns the given message unchanged.
 */
package accountdetails

object StringPassThrough: (String) -> String {

    override fun invoke(message: String): String {
        return message
    }
}
