package app.registration2

/* true scrolls the form down to the password field, false validates the password field. */

class ScrollOrPasswordObserver(
    private val fragment: CreateAccountFragment
) : Function1<Boolean?, Unit> {

    override fun invoke(showPassword: Boolean?) {
        // A null value does nothing. Only an explicit true or false acts.
        if (showPassword == true) {
            val binding = fragment.binding
            val form = binding.content
            // Scrolls so the password field's bottom edge sits at the top.
            form.scrollView.scrollTo(0, form.passwordLayout.bottom)
        } else if (showPassword == false) {
            fragment.viewModel.validatePassword("password")
        }
    }
}
