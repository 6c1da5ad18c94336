/*
 * Empty final class with no fields or methods.
 */
package app.localization;

public final class EmptyHolder {
}
