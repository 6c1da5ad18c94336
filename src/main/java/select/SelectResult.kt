/*
 * Four named outcomes: successful, reregister, cancelled, already selected.
 */
package select

internal enum class SelectResult {
    SUCCESSFUL, REREGISTER, CANCELLED, ALREADY_SELECTED
}
