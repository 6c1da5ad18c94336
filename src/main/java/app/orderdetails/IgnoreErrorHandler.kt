/*
 * Error consumer that drops every Throwable without logging or rethrowing it.
 */
package app.orderdetails

private val IgnoreErrorHandler: (Throwable) -> Unit = {}
