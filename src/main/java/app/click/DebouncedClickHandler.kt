package app.click

/**
 * Target of MultiModeTouchListener's third mode. On each ACTION_UP the listener clears enabled
 * when the gap since lastClickTime is negative or above 300 ms, calls dispatch, sets enabled back
 * to true and records the time; dispatch hands the action that flag, so true means a repeat tap
 * within 300 ms.
 */
class DebouncedClickHandler(private val action: (Boolean) -> Unit) {
    var lastClickTime: Long = 0L
    var enabled: Boolean = true

    fun dispatch() {
        action(enabled)
    }
}
