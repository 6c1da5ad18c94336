/*
 * Sealed root of result states; implementers must live in this package.
 */
package app.state

sealed interface ResultState : BaseState
