/*
 * Turns setting text into a Boolean: only "true", in any case, gives true.
 */
package authorization

object ClientIdentityFunction : (String) -> Any? {

    override infix fun invoke(flag: String): Any? {
        return flag.toBoolean()
    }
}
