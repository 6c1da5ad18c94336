/*
 * Declares ListSource as a no-argument function type that returns a T.
 */
package app.lock

interface ListSource<T> : () -> T
