/*
 * A single-method callback that hands back a LoginFragment, or null.
 */
package app.data

import app.login.ui.LoginFragment

fun interface ResultCallback {
    fun onResult(result: LoginFragment?)
}
