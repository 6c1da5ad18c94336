/*
 * Turns the password-policy flag into a Completable. true completes; false fails with
 * PasswordExpiredException, which LoginViewModel.handleError handles in its own branch.
 */
package login

import io.reactivex.Completable
import io.reactivex.CompletableSource
import auth.PasswordExpiredException

object PasswordPolicyCheck : Function1<Boolean, CompletableSource> {
    override fun invoke(meetsPasswordPolicy: Boolean): CompletableSource =
        if (meetsPasswordPolicy) Completable.complete() else Completable.error(PasswordExpiredException())
}
