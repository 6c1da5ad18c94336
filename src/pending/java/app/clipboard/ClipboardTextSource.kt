package app.clipboard

import android.content.ClipboardManager
import app.barcode.SwitchCallable
import app.checkout2.UseCase
import io.reactivex.Completable

/**
 * Wraps the switch callable in a Completable that copies the text to the clipboard when
 * subscribed, instead of doing it directly.
 */
class ClipboardTextSource(val clipboardManager: ClipboardManager) : UseCase<Any, String> {

    override fun execute(params: String): Any {
        val callable = SwitchCallable(6, this, params)

        return Completable.fromCallable(callable)

    }
}
