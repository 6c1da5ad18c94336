/*
 * Opens a tab for the page action, first loading the recipes-enabled state when it is still
 * unknown.
 */
package home3

import app.functions.Function0
import data.harvesting.FunctionAdapter
import reactive.android.MainScheduler
import reactive.observers.ConsumerObserver
import reactive.schedulers.IoScheduler

class LoyaltyStateLoader(private val viewModel: HomeViewModel, private val config: PageAction) : Function0<Unit> {
    override operator fun invoke() {
        val action = config.action
        with(viewModel) {
            // Null means not loaded yet: the state is fetched on the IO scheduler and delivered on
            // the main thread to a consumer built from the action.
            if (recipesEnabled == null) {
                val source = interactor.loadEnabledState().subscribeOn(IoScheduler.io)
                    .observeOn(MainScheduler.mainThread())
                val observer = ConsumerObserver(ViewModelConsumer(6, BooleanToggleLambda(viewModel, action)), FunctionAdapter(11, LoyaltyErrorHandler(viewModel)))
                source.subscribe(observer)
                // Registering the observer in disposables lets it be disposed together with the
                // view model's other subscriptions.
                disposables.add(observer)
            } else if (recipesEnabled == true) {
                tabsNavigation.navigateToTab(action)
            } else {
                // False opens the account tab instead of the requested one.
                tabsNavigation.openAccountTab(false)
            }
        }
    }
}
