/*
 * Contract for something that can be reset, closed and asked whether it is active.
 */
package app.state4

interface StateFlags {
    fun reset()
    fun close()
    fun isActive(): Boolean
}
