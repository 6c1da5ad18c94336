/*
 * In the Snackbar callback it overrides, asks the fragment to show the next message from the
 * shared queue.
 */
package home3

import com.google.android.material.snackbar.Snackbar
import java.util.Queue

class SnackbarCallback(
    val fragment: HomeFragment,
    val queue: Queue<String>
) : Snackbar.Callback() {

    override fun a(snackbar: Snackbar?) {
        fragment.showNextMessage(queue)
    }
}
