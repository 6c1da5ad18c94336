package app.loyalty

// Stores the received login state on the view model.
class LoginStateSetter(private val viewModel: LoyaltyViewModel) : (Boolean) -> Unit {
    override fun invoke(isLoggedIn: Boolean) {
        // Each call overwrites the previous value without comparing it to the old state.
        viewModel.isLoggedIn = isLoggedIn
    }
}
