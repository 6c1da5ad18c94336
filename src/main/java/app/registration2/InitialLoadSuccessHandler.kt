package app.registration2

import be.dralera.core.model.reference.PasswordRule

/** Shows the loaded password rules in the rules list. */
class InitialLoadSuccessHandler(private val viewModel: RegistrationViewModel) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(rules: Any?): Any? {
        viewModel.passwordRules.value = rules as List<PasswordRule>
        return Unit
    }
}
