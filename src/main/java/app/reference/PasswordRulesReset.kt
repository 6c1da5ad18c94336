/*
 * Marks every password rule in the given list as not passed.
 */
package app.reference

import be.dralera.core.model.reference.PasswordRule

object PasswordRulesReset :
    (Any?) -> Unit {


    override fun invoke(o: Any?) {
        (o as List<PasswordRule>).forEach {
            it.passed = false
        }
    }
}
