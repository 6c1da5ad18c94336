package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import app.checkout2.UseCase
import io.reactivex.Completable
import java.util.concurrent.Callable

/**
 * Wraps the switch callable in a Completable that copies the text to the clipboard when
 * subscribed, instead of doing it directly.
 */
class ClipboardTextSource(val clipboardManager: ClipboardManager) : UseCase<Any, String> {

    override fun execute(params: String): Any {
        // The same string is both the clip label and its text.
        val callable = Callable { clipboardManager.setPrimaryClip(ClipData.newPlainText(params, params)) }

        return Completable.fromCallable(callable)

    }
}
