package emptystate

/**
 * What the empty list details layout binds as variable 60. The binding reads [listener] on each
 * tap of the empty state's button (as a field, hence @JvmField); no screen sets this variable
 * yet, so the tap is dropped until one does.
 */
abstract class EmptyStateViewModel(@JvmField val listener: Listener) {

    /** Receives the tap on the empty state's button. */
    interface Listener {
        fun onEmptyStateButtonClick()
    }
}
