package emptystate

/**
 * What the list details header layout binds as variable 60. The binding reads [listener] on each
 * tap of the center button (as a field, hence @JvmField); no screen sets this variable yet, so the
 * tap is dropped until one does.
 */
abstract class CenterButtonViewModel(@JvmField val listener: Listener) {

    /** Receives the tap on the header's center button. */
    interface Listener {
        fun onCenterButtonClick()
    }
}
