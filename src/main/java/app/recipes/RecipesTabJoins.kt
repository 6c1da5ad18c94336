package app.recipes

import analytics.core.AsyncAction
import app.navigation2.FragmentNavigator
import ru.terrakok.cicerone.commands.Command

/**
 * The recipes tab applies its commands one by one or several at once; they go to the navigator
 * as one batch, in the order given.
 */
internal fun FragmentNavigator.applyCommands(vararg commands: Command) = applyCommands(commands)

/**
 * The recipes tab's name for tracking a screen view; it does the same work as execute.
 */
internal fun <T> AsyncAction<T>.trackScreen(item: T, callback: (() -> Unit)?) = execute(item, callback)
