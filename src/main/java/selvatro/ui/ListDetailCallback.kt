/*
 * Declares one no-argument callback method returning nothing, supplied by implementers.
 */
package selvatro.ui

interface ListDetailCallback {
    fun onListUpdated()
}
