package app.settings

import app.di.providers2.DispatchRunnable
import app.loyalty.CallbackAdapter
import app.loyalty.DelegatingAdapter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Confirm callback of the delete dialog. Does nothing when the view model has no session, so no
 * request and no subscription are created.
 */
class DisconnectAction(private val viewModel: SettingsAndPrivacyViewModel) : () -> Unit {
    override fun invoke() {
        val connectionValue = viewModel.connection ?: return

        // Reports a failed disconnect; the other callbacks of the peek stay no-ops
        val disconnectCompletable: Completable = kw0.p_2(
            connectionValue.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
            hw0.a_2.d,
            DelegatingAdapter(7, ErrorReporter(viewModel, connectionValue)),
            hw0.a_2.c,
            hw0.a_2.c
        )
        val observer = disconnectCompletable.subscribe(
            DispatchRunnable(24, viewModel, connectionValue),
            CallbackAdapter(17, ErrorHandlerRefD(viewModel))
        )

        // Added to the view model's disposables like every other subscription it starts.
        viewModel.disposables.add(observer)
    }
}
