/*
 * Declares selecting a page by position, resetting and closing for a pager.
 */
package app.ui

interface Pager {

    fun select(position: Int)

    fun reset()

    fun close()

}
