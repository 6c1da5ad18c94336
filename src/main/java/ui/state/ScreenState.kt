package ui.state

/**
 * Enumeration of screen states
 */
enum class ScreenState {
    ERROR,
    /**
     * UIState starts in this state when none is given.
     */
    LOADING,
    CONTENT,
    EMPTY,
    UNAUTHORIZED
}
