package app.charity.navigation

import android.content.Intent
import javax.inject.Inject
import pelmeto.WebNavigator

class ResultSenderImpl @Inject constructor(private val resultHost: WebNavigator) : ResultSender {
    override val router: WebNavigator
        get() = resultHost

    /** Leaves the screen without a result, like the other routers' dismiss. */
    override fun dismiss() {
        resultHost.openIntent(null)
    }

    override fun sendResultMessage(message: String) {
        // The message travels only as the "result_message" extra; the Intent sets no action or
        // component.
        resultHost.openExternalIntent(Intent().apply { putExtra("result_message", message) })
    }
}
