// Stand-in for the Cicerone navigation library, which no registry serves: holds commands until a navigator is attached.
package ru.terrakok.cicerone

import android.os.Handler
import android.os.Looper
import java.util.LinkedList
import ru.terrakok.cicerone.commands.Command

/**
 * Passes each batch of commands to the attached navigator, or keeps it while none is attached
 * and replays the kept batches, oldest first, as soon as one is set.
 *
 * Batches are always handed over on the main thread: a batch sent from another thread is posted
 * there, so fragment transactions never run off the main thread.
 */
class CommandBuffer : NavigatorHolder {

    private var navigator: Navigator? = null

    private val pendingCommands = LinkedList<Array<out Command>>()

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
        // A navigator removed while replaying stops the replay; the rest waits for the next one.
        while (pendingCommands.isNotEmpty() && this.navigator != null) {
            executeCommands(pendingCommands.poll())
        }
    }

    override fun removeNavigator() {
        navigator = null
    }

    fun executeCommands(commands: Array<out Command>) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { executeCommands(commands) }
            return
        }
        val current = navigator
        if (current != null) {
            current.applyCommands(commands)
        } else {
            pendingCommands.add(commands)
        }
    }
}
