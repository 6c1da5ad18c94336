package app.source.decorators;

import ru.terrakok.cicerone.commands.Command;

/**
 * The app's navigation commands. They travel through the Cicerone router and command buffer to
 * the attached FragmentNavigator, which recognises each of them by its class.
 */
public interface NavigationCommand extends Command {
}
