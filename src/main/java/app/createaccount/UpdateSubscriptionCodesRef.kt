package app.createaccount

import be.dralera.core.model.dto.SubscriptionItem

/**
 * Hands the subscription rows, with the check states the user just changed, back to the
 * create-account view model, whose subscriptionItems the form sends on registration.
 */
class UpdateSubscriptionCodesRef(private val viewModel: CreateAccountViewModel) : (List<SubscriptionItem>) -> Unit {
    override fun invoke(items: List<SubscriptionItem>) {
        viewModel.subscriptionItems.value = items.toList()
    }
}
