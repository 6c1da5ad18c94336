package app.login.di

import app.login.ui.LoginFragment

/**
 * The login flow's graph as the login screen sees it, handed out by the hosting activity; the
 * screen hands itself over to be injected.
 */
interface LoginComponent {
    fun onResult(fragment: LoginFragment)
}
