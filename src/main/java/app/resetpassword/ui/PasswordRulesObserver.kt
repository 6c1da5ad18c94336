package app.resetpassword.ui

import be.dralera.core.model.reference.PasswordRule

/**
 * Publishes every rules update. An empty list counts as all passed, so it also clears the password
 * error.
 */
class PasswordRulesObserver(private val viewModel: ResetPasswordViewModel) : Function1<List<PasswordRule>, kotlin.Unit> {
    override fun invoke(rules: List<PasswordRule>) {
        viewModel.validationRules.value = rules
        // Once no rule is failing any more, the password field error is cleared.
        if (rules.firstOrNull { !it.passed } == null) {
            viewModel.fieldErrors["password"]?.value = null
        }
    }
}
