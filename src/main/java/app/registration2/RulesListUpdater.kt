package app.registration2

/* Puts the updated password-rule list into the view-model's LiveData. */
class RulesListUpdater(private val viewModel: RegistrationViewModel) : Function1<List<be.dralera.core.model.reference.PasswordRule>, Unit> {

    override fun invoke(rules: List<be.dralera.core.model.reference.PasswordRule>) {
        // Uses setValue, so this must run on the main thread.
        viewModel.passwordRules.value = rules
    }
}
