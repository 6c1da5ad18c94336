/*
 * Shows each string resource id it receives as a message on the fragment's binding.
 */
package account2

import app.binding.combine.showStringResource

class SnackbarMessageHandler(val fragment: ProfileMenuFragment) : Function1<Int, Unit> {
    override fun invoke(messageRes: Int) {
        fragment.showStringResource(fragment.binding, messageRes)
    }
}
