package events

/**
 * A one-shot value for LiveData: the first observer that asks takes it, later reads (for example
 * after a configuration change) get null, while peekContent always returns it.
 */
class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
