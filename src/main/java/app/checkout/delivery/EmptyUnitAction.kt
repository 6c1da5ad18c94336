/*
 * A shared no-op callback for places that need a () -> Unit.
 */
package app.checkout.delivery

val EmptyUnitAction: () -> Unit = { }
