/*
 * Callback that passes two strings together when a pair is selected.
 */
package app.listeners2

interface StringPairListener {
   fun onPairSelected(first: String, second: String)
}
