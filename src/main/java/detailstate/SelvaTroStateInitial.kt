package detailstate

/**
 * Nothing to show: the state the screen starts in and returns to after showing a message.
 */
object SelvaTroStateInitial : SelvaTroState
