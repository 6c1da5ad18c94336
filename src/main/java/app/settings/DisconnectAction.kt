/*
 * Disconnects the view model's session when invoked as a callback. The call runs on the io
 * scheduler, its result arrives on the main thread, and the subscription joins the view model's
 * disposables.
 */
package app.settings

import app.di.providers2.DispatchRunnable
import app.loyalty.DelegatingAdapter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DisconnectAction(private val viewModel: SettingsAndPrivacyViewModel) : () -> Unit {
    override fun invoke() {
        // Nothing happens when the view model holds no session.
        val connectionValue = viewModel.connection ?: return

        // Reports a failed disconnect; no other callback is added
        val disconnectCompletable: Completable = connectionValue.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnError(DelegatingAdapter(7, ErrorReporter(viewModel, connectionValue)))
        val observer = disconnectCompletable.subscribe(
            DispatchRunnable(24, viewModel, connectionValue),
            DisconnectErrorHandler(viewModel)::invoke
        )

        viewModel.disposables.add(observer)
    }
}
