/*
 * Lets a host turn its back button off and on.
 */
package app.login.ui

interface BackButtonDisabler {
    fun setBackButtonDisabled(disabled: Boolean)
}
