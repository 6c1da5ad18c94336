// Stand-in for the Cicerone navigation library, which no registry serves: the receiver of queued commands.
package ru.terrakok.cicerone

import ru.terrakok.cicerone.commands.Command

/**
 * Carries out navigation commands, usually on an activity's fragment manager. The commands of one
 * call arrive in the order the router was given them.
 */
interface Navigator {
    fun applyCommands(commands: Array<out Command>)
}
