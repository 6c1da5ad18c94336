/*
 * Parses a setting string as a Boolean; only "true", ignoring case, yields true.
 */
package app.loyalty.login

internal object IdentityStringMapper : Function1<String, Boolean> {

    override fun invoke(value: String): Boolean {
        return value.toBoolean()
    }

}
