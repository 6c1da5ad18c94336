package app.settings

import app.di.providers2.DispatchRunnable
import app.loyalty.CallbackAdapter
import app.loyalty.DelegatingAdapter

/**
 * Confirm callback of the delete dialog. Does nothing when the view model has no session, so no
 * request and no subscription are created.
 */
class DisconnectAction(private val viewModel: SettingsAndPrivacyViewModel) : () -> Unit {
    override fun invoke() {
        val connectionValue = viewModel.connection ?: return

        // Reports a failed disconnect; the other callbacks of the peek stay no-ops
        val disconnectCompletable: aw0.b_2 = kw0.p_2(
            connectionValue.disconnect().k(yw0.a_2.c).n(bw0.a_2.a()),
            hw0.a_2.d,
            DelegatingAdapter(7, ErrorReporter(viewModel, connectionValue)),
            hw0.a_2.c,
            hw0.a_2.c
        )
        val observer = jw0.f_2(
            DispatchRunnable(24, viewModel, connectionValue),
            CallbackAdapter(17, ErrorHandlerRefD(viewModel))
        )
        disconnectCompletable.a(observer)

        // Added to the view model's disposables like every other subscription it starts.
        viewModel.disposables.b(observer)
    }
}
