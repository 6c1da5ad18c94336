package detailstate

/**
 * One-off states of the shopping list detail screen, each shown once and then reset to
 * [SelvaTroStateInitial].
 */
sealed interface SelvaTroState
