/*
 * Declares ListSink as a no-argument function type that returns a T.
 */
package app.lock

interface ListSink<T> : () -> T
