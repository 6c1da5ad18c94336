package app.clipboard

import android.content.ClipboardManager
import app.barcode.SwitchCallable
import app.checkout2.UseCase
import app.kotlin.flow.AsyncCallable

/**
 * Wraps the switch callable in an AsyncCallable instead of returning clipboard text directly.
 */
class ClipboardTextSource(val clipboardManager: ClipboardManager) : UseCase<Any, String> {

    override fun execute(params: String): Any {
        val callable = SwitchCallable(params, 6, this)
        return AsyncCallable(callable, 1)
    }
}
