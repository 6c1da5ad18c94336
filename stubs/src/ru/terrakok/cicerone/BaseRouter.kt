// Stand-in for the Cicerone navigation library, which no registry serves: the base of every router.
package ru.terrakok.cicerone

import ru.terrakok.cicerone.commands.Command

/**
 * A router turns navigation calls into commands for the command buffer, which hands them to the
 * navigator that the current screen has attached.
 */
abstract class BaseRouter {

    internal val commandBuffer = CommandBuffer()

    /**
     * Sends the commands as one batch, in the order given. The app's routers build their own
     * commands and pass them here.
     */
    fun executeCommands(vararg commands: Command) {
        commandBuffer.executeCommands(commands)
    }
}
