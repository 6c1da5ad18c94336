/*
 * Wraps a LoginViewModel as an (email, password) lambda that calls its login with both strings
 * unchanged.
 */
package app.dropin

internal class LoginCredentialsAction(private val loginViewModel: LoginViewModel) : (String, String) -> Unit {
    override fun invoke(inputEmail: String, inputPassword: String) =
        loginViewModel.login(
            inputEmail,
            inputPassword
        )
}
