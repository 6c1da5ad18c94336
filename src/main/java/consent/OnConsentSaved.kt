package consent

import io.reactivex.functions.Action

/**
 * Runs after the consent choice is saved: posts the given value on the dismiss event, which closes
 * the consent screen.
 */
class OnConsentSaved(private val viewModel: ConsentViewModel, private val value: Boolean) : Action {
    override fun run() {
        viewModel.dismissEvent.value = value
    }
}
