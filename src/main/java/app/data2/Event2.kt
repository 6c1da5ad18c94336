/*
 * Wraps a value so it can be consumed once. The first getContentIfNotHandled call returns it and
 * later calls return null, while content itself stays readable.
 */
package app.data2

class Event2<out T>(val content: T) {

    var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Equality and the hash use only content and ignore hasBeenHandled.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event2<*>) return false

        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        return content?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Event(content=$content)"
    }

}
