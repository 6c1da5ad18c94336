// Stand-in for the Cicerone navigation library, which no registry serves: the marker type of every navigation command.
package ru.terrakok.cicerone.commands

/**
 * A navigation command. The router queues commands and the navigator that is attached at the
 * moment carries them out; the commands themselves hold only data.
 */
interface Command
