/*
 * Publishes the loyalty-member flag on the view model, then saves it through a RestartCounterTask
 * built from the flag and the interactor's counter factory. The outcome goes to
 * LoyaltyStateSavedLambda or LoyaltyStateErrorLambda.
 */
package home3

import app.restart.RestartCounterTask

class ApplyFlagLambda(val viewModel: HomeViewModel) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        // The flag is set before the save starts, so observers see the new value even if saving
        // fails.
        viewModel.isLoyaltyMember.value = flag
        val counterFactory = viewModel.interactor.restartCounterFactory
        val task = RestartCounterTask(flag, counterFactory)
        val single = pw0.p_2(task).p(yw0.a_2.b).l(bw0.a_2.a())
        val onSaved = LoyaltyStateSavedLambda(viewModel)
        val onFailed = LoyaltyStateErrorLambda(viewModel)
        val observer = jw0.g_2<Any?>({ onSaved(it) }, { onFailed(it) })
        single.d(observer)
        viewModel.disposables.b(observer)
    }
}
