/*
 * A NavigationCommand with no fields or methods of its own.
 */
package app.source.decorators;

public final class NoOpSource implements NavigationCommand {
}
