/*
 * Converts setting text to a Boolean; "TRUE" gives true, "1" gives false.
 */
package authorization

object PasswordIdentityFunction : (String) -> Any? {

    override infix fun invoke(flag: String): Any? {
        return flag.toBoolean()
    }
}
