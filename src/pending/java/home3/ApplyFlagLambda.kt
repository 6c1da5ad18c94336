package home3

import app.restart.RestartCounterTask

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ApplyFlagLambda(val viewModel: HomeViewModel) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        // The LiveData is set before the save runs, so observers see the new flag even if saving
        // fails.
        viewModel.isLoyaltyMember.value = flag
        val counterFactory = viewModel.interactor.restartCounterFactory
        val task = RestartCounterTask(flag, counterFactory)
        val single = Single.fromCallable(task).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
        val onSaved = LoyaltyStateSavedLambda(viewModel)
        val onFailed = LoyaltyStateErrorLambda(viewModel)
        val observer = single.subscribe({ onSaved(it) }, { onFailed(it) })
        viewModel.disposables.add(observer)
    }
}
