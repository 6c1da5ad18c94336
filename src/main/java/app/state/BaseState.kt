package app.state

/**
 * Common root of the request and result states; sealed, so every state lives in this package.
 */
sealed interface BaseState
