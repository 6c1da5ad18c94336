/*
 * Shared no-op lambda that serves as the default negative dialog action.
 */
package app.navigation11

val UnitAction = {}
