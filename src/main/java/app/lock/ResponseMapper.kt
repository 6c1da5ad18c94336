/*
 * Declares ResponseMapper as a one-argument function type from P to R.
 */
package app.lock

interface ResponseMapper<P, R> : (P) -> R
